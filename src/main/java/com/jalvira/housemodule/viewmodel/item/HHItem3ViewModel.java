/*
 * The home ad row: the constructor creates an adapter for HHomeAdViewModel items, and
 * initAdAdapter fills it with banner ads. onBindingCreate gives the row's RecyclerView a
 * horizontal linear layout, so the ads scroll sideways.
 */
package com.jalvira.housemodule.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HhItemType3Binding;

import java.util.List;

/**
 * The home ad row: a horizontal strip of banner ads.
 */
public class HHItem3ViewModel extends BaseViewModel<HhItemType3Binding> {
    public ObservableField<DBRCBaseAdapter<HHomeAdViewModel>> adAdapter = new ObservableField<>();

    public HHItem3ViewModel(Context context) {
        super(context);
        adAdapter.set(new DBRCBaseAdapter<HHomeAdViewModel>(context, R.layout.hh_item_ad, BR.adVM));
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // A layout manager is set only when none exists, so one already attached to the
        // RecyclerView is kept.
        if (getBinding().rvAd.getLayoutManager() == null) {
            getBinding().rvAd.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    public void initAdAdapter(List<HHomeAdViewModel> ads) {
        // The ad list is replaced in full, and the change is then signalled explicitly.
        adAdapter.get().resetData(ads);
        adAdapter.get().notifyDataSetChanged();
    }
}
