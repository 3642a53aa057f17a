/*
 * Turns a list of city beans into white-backed item view models and hands them to a data-binding
 * list adapter, which the layout reads through the observable buyAccessAdapter field. The toolbar
 * title is set once the binding exists.
 */
package com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;

import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HHomeDataBean;
import com.jalvira.housemodule.databinding.HeAllHprCityActivityBinding;
import com.jalvira.housemodule.viewmodel.item.HHPRCityItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class HEAllHPRCityViewModel extends BaseActivityViewModel<HeAllHprCityActivityBinding> {
    public ObservableField<DBBaseAdapter<HHPRCityItemViewModel>> buyAccessAdapter = new ObservableField<>();
    private ArrayList<HHPRCityItemViewModel> cityItems = new ArrayList<>();
    public HEAllHPRCityViewModel(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle("全部限购城市");
    }

    public void initBuyAccessAdapter(ArrayList<HHomeDataBean.DataBean.CityListBean> data){
        // A fresh adapter is built on every call, so a repeat call replaces the old one instead of
        // adding rows to it; each row inflates he_item_city and binds its item through
        // BR.buyAccessVM.
        buyAccessAdapter.set(new DBBaseAdapter<>(getContext(), R.layout.he_item_city, BR.buyAccessVM));
        // cityItems outlives each call, so it is emptied first to keep earlier rows from being
        // added again.
        cityItems.clear();
        // A null list still ends with an empty adapter being set and notified.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                HHPRCityItemViewModel item = buildCityItem(data, i);
                item.itemBg.set(new ColorDrawable(Color.parseColor("#ffffff")));
                cityItems.add(item);
            }
        }
        buyAccessAdapter.get().addData(cityItems);
        buyAccessAdapter.get().notifyDataSetChanged();
    }
    @NonNull
    private HHPRCityItemViewModel buildCityItem(List<HHomeDataBean.DataBean.CityListBean> data, int i) {
        HHPRCityItemViewModel item = new HHPRCityItemViewModel(getContext());
        item.cityId.set(data.get(i).getCityId());
        item.cityName.set(data.get(i).getCityName());
        item.tagUrl.set(data.get(i).getTargetUrl());
        item.cityImgUrl.set(data.get(i).getLogoUrl());
        return item;
    }
}
