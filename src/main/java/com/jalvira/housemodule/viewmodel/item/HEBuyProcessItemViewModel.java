/*
 * Holds the bindable state of one buy-process list entry and handles its two click actions.
 * itemClick posts the view model itself on the default EventBus so subscribers can tell which
 * entry was picked. It then logs an analytics event whose label is a house-type prefix joined to
 * the title. showDetail instead opens HEHouseBuyProcessActivity directly, passing the entry id as
 * the tab to select.
 */
package com.jalvira.housemodule.viewmodel.item;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;

import com.jalvira.JZSS;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.view.activity.HEHouseBuyProcessActivity;

import org.greenrobot.eventbus.EventBus;

/**
 *买房流程条目viewModel
 */

public class HEBuyProcessItemViewModel extends BaseViewModel {
    public ObservableField<String> processId = new ObservableField<>();
    public ObservableField<String> processTitle = new ObservableField<>();
    public ObservableInt houseType = new ObservableInt();
    public ObservableField<Drawable> drawable = new ObservableField<>();
    public ObservableBoolean isShowDivider = new ObservableBoolean(true);
    public ObservableBoolean isChecked = new ObservableBoolean(false);

    public HEBuyProcessItemViewModel(Context context){
        super(context);
    }

    public void itemClick(){
        EventBus.getDefault().post(this);
        // Only houseType 1 gets the first prefix; 0, 2 or any other value gets the second, so type
        // 2 with title "X" logs "二手房_X".
        String prefix = houseType.get() == 1?"新房_":"二手房_";
        AnbcmUtils.doEvent(getContext(),"房产_百科",prefix+processTitle.get());
    }

    /**
     * ItemClick事件
     */
    public void showDetail(){
        Intent intent = new Intent(getContext(), HEHouseBuyProcessActivity.class);
        intent.putExtra("houseType","2");
        intent.putExtra("checkedTab",processId.get());
        JZSS.onEvent(getContext(),"home_buyprocess_click",processId.get());
        getContext().startActivity(intent);
    }
}
