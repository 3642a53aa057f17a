/*
 * Serves two home sections chosen by viewType. Type 0 shows buying-process steps in a horizontal
 * RecyclerView, and any other value shows at most four cities from the home data, with a flag for
 * a show-all entry. Only the adapter for the chosen mode is created, so each loader relies on
 * viewType matching its mode. The two navigation methods open the buying-process screen at the
 * second-hand first step and the full city list screen.
 */
package com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HHomeDataBean;
import com.jalvira.housemodule.databinding.HeHouseEncyclopediaFragmentBinding;
import com.jalvira.housemodule.utils.HouseConfig;
import com.jalvira.housemodule.view.activity.HEAllHPRActivity;
import com.jalvira.housemodule.view.activity.HEHouseBuyProcessActivity;
import com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel;
import com.jalvira.housemodule.viewmodel.item.HHPRCityItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class HEHouseEncyclopediaViewModel extends BaseViewModel<HeHouseEncyclopediaFragmentBinding> {
    public ObservableField<DBRCBaseAdapter<HEBuyProcessItemViewModel>> buyProcessAdapter = new ObservableField<>();
    public ObservableField<DBBaseAdapter<HHPRCityItemViewModel>> buyAccessAdapter = new ObservableField<>();
    /**
     * True only when the city list has more than four entries.
     */
    public ObservableBoolean isShowAll = new ObservableBoolean(false);
    /**
     * False when the city list is null or empty, so the whole section can be hidden.
     */
    public ObservableBoolean isShowCityList = new ObservableBoolean(true);
    private HHomeDataBean.DataBean dataBean;
    private int viewType;//0-购房流程;其他-限购城市
    /**
     * Rebuilt on each load; it holds only the rows shown, at most four.
     */
    private ArrayList<HHPRCityItemViewModel> cityItems;

    public HEHouseEncyclopediaViewModel(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
        // The other adapter field stays empty, so only the loader for this mode may run.
        if (viewType == 0) {
            buyProcessAdapter.set(new DBRCBaseAdapter<>(getContext(), R.layout.he_item_buy_process, BR.buyProcessVM));
        } else {
            buyAccessAdapter.set(new DBBaseAdapter<>(getContext(), R.layout.he_item_city, BR.buyAccessVM));
        }
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // Only the step list is a RecyclerView needing a layout manager; the city adapter is a
        // plain list adapter.
        if (viewType == 0) {
            getBinding().rvBuyProcess.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    public void initData(HHomeDataBean.DataBean data) {
        if (viewType == 0) {
            loadBuyProcess();
        } else {
            // The data is kept only in city mode, so in step mode showAllHPRCity does nothing.
            this.dataBean = data;
            loadCityList(dataBean);
        }
    }

    private void loadBuyProcess() {
        List<HEBuyProcessItemViewModel> buyProcesses = HouseConfig.getHomeBuyProcessSteps(getContext());
        buyProcessAdapter.get().resetData(buyProcesses);
        buyProcessAdapter.get().notifyDataSetChanged();
    }

    private void loadCityList(HHomeDataBean.DataBean data) {
        // data must be non-null in city mode.
        List<HHomeDataBean.DataBean.CityListBean> cityList = data.getCityList();
        if (cityList != null && cityList.size() > 0) {
            cityItems = new ArrayList<>();
            isShowCityList.set(true);
            // With 6 cities, the first 4 are shown with a white background and isShowAll becomes
            // true. With 3 cities, all 3 are shown with no background set and isShowAll is false.
            if (cityList.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    HHPRCityItemViewModel item = buildCityItem(cityList, i);
                    item.itemBg.set(new ColorDrawable(Color.parseColor("#ffffff")));
                    cityItems.add(item);
                    isShowAll.set(true);
                }
            } else {
                for (int i = 0; i < cityList.size(); i++) {
                    HHPRCityItemViewModel item = buildCityItem(cityList, i);
                    cityItems.add(item);
                    isShowAll.set(false);
                }
            }
            // Replaces any earlier rows instead of adding to them.
            buyAccessAdapter.get().resetData(cityItems);
            buyAccessAdapter.get().notifyDataSetChanged();
        } else {
            isShowCityList.set(false);
        }

    }

    @NonNull
    private HHPRCityItemViewModel buildCityItem(List<HHomeDataBean.DataBean.CityListBean> cityList, int i) {
        HHPRCityItemViewModel item = new HHPRCityItemViewModel(getContext());
        item.cityId.set(cityList.get(i).getCityId());
        item.cityName.set(cityList.get(i).getCityName());
        item.tagUrl.set(cityList.get(i).getTargetUrl());
        item.cityImgUrl.set(cityList.get(i).getLogoUrl());
        return item;
    }

    public void showBuyProcess() {
        Intent intent = new Intent(getContext(), HEHouseBuyProcessActivity.class);
        // houseType "2" is the value HEHouseBuyProcessViewModel maps to page 0, and "201" is the
        // first step its fragment falls back to for that type.
        intent.putExtra("checkedTab", "201");
        intent.putExtra("houseType", "2");
        getContext().startActivity(intent);
    }

    public void showAllHPRCity() {
        if (dataBean != null) {
            if (dataBean.getCityList() != null) {
                Intent intent = new Intent(getContext(), HEAllHPRActivity.class);
                // Passes the whole city list, not only the four rows shown here.
                intent.putExtra("allHPRCity", dataBean.getCityList());
                getContext().startActivity(intent);
            }
        }
    }
}
