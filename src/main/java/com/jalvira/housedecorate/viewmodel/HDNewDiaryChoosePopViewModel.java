/*
 * Backs a bottom popup that shows choices for a new diary book in a four-column grid, titled for
 * house type when type equals HDCreateDiaryProductsViewModel.HOUSETYPE and for decoration style
 * otherwise. The caller fills data, type and selectName, then calls loadData. loadData clears
 * chosen, sets the title, marks the matching entry and refreshes the adapter. Submit posts a
 * common event only while chosen is true, and both buttons close the popup given to the
 * constructor.
 */
package com.jalvira.housedecorate.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.PopupWindow;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdNewDiaryChoosePopBinding;
import com.jalvira.housedecorate.viewmodel.item.HDClassicFilterRcItemViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建日记本的底部选择框：户型（type 2）或装修风格（type 3）。点一项即选中，“确定”把选择交给页面。
 */
public class HDNewDiaryChoosePopViewModel extends BaseViewModel<HdNewDiaryChoosePopBinding> {
    public List<HDClassicFilterRcItemViewModel> data = new ArrayList<>();
    public int type;
    public String selectName;
    /**
     * Gates the submit event. loadData resets it to false, so it must become true after each load
     * for submit to post anything.
     */
    public boolean chosen;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<DBRCBaseAdapter> adapter = new ObservableField<>();
    private final PopupWindow pop;

    public HDNewDiaryChoosePopViewModel(Context context, PopupWindow pop) {
        super(context);
        this.pop = pop;
        adapter.set(new DBRCBaseAdapter<HDClassicFilterRcItemViewModel>(context, R.layout.hd_classic_filter_rc_item, BR.hdClassicFilterRcItem));
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        getBinding().hdNewDiaryPopRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    public void loadData() {
        chosen = false;
        title.set(type == HDCreateDiaryProductsViewModel.HOUSETYPE ? "选择户型" : "选择装修风格");
        for (HDClassicFilterRcItemViewModel item : data) {
            // An item is marked only when its selectedName equals selectName, so a null selectName
            // leaves every item unmarked.
            item.isSelected.set(item.selectedName.get().equals(selectName));
        }
        adapter.get().resetData(data);
        adapter.get().notifyDataSetChanged();
    }

    public void clickToSubmit(View view) {
        if (chosen) {
            EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.clickToSubmit"));
        }
        // The popup closes whether or not the event was posted.
        pop.dismiss();
    }

    public void clickToCancel(View view) {
        pop.dismiss();
    }
}
