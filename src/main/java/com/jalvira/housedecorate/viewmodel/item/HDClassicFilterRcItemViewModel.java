/*
 * A filter list item which, on click, broadcasts a reset, highlights its own background and text
 * in yellow, then posts a selection event carrying its selectedName, type and id. The type field
 * decides which event name is used.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDCommomPopSelectedEvent;
import com.jalvira.housedecorate.databinding.HdClassicFilterRcItemBinding;

import org.greenrobot.eventbus.EventBus;

public class HDClassicFilterRcItemViewModel extends BaseViewModel<HdClassicFilterRcItemBinding> {
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public ObservableField<String> selectedName = new ObservableField<>();
    public String id;
    public String type;

    public HDClassicFilterRcItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
    }

    public void clickItem(View view){
        // The reset broadcast is posted before this item applies its own highlight.
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.clickToResetBg"));
        getBinding().filterItemLl.setBackgroundResource(R.drawable.hd_bg_choose_house_property_sel_shape);
        getBinding().filterItemNameTv.setTextColor(getContext().getResources().getColor(R.color.hd_yellow));
        // type must parse as an integer or Integer.valueOf throws; for example "1" posts the
        // classic pop event, "3" the new diary event, and values outside 0 to 3 post nothing,
        // though the item stays highlighted.
        switch (Integer.valueOf(type)) {
            case 0:
            case 1:
                EventBus.getDefault().post(new HDCommomPopSelectedEvent("com.jalvira.housedecorate.event.clickclassicpopitem", selectedName.get(), type, id));
                break;
            case 2:
            case 3:
                EventBus.getDefault().post(new HDCommomPopSelectedEvent("com.jalvira.housedecorate.event.clicknewdiaryitem", selectedName.get(), type, id));
                break;
        }
    }
}
