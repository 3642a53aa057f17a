/*
 * Shows a list of cities handed in by the launching screen. onCreate first attaches a new
 * HEAllHPRCityViewModel, then reads a serializable list from the intent under ALL_HPR_CITY and
 * passes it to the view model's adapter setup.
 */
package com.jalvira.housemodule.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HeAllHprCityActivityBinding;
import com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEAllHPRCityViewModel;

import java.util.ArrayList;

/**
 * 描    述: 签约好经纪城市列表
 */
public class HEAllHPRActivity extends BindingBaseActivity<HEAllHPRCityViewModel,HeAllHprCityActivityBinding> {

    /**
     * Intent extra key; the caller is expected to put an ArrayList under it as a Serializable.
     */
    public static final String ALL_HPR_CITY = "allHPRCity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HEAllHPRCityViewModel(this));

        // When the extra is absent, getSerializableExtra returns null and the cast passes null on
        // to the view model.
        ArrayList allCitys = (ArrayList) getIntent().getSerializableExtra(ALL_HPR_CITY);
        getViewModel().initBuyAccessAdapter(allCitys);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.he_all_hpr_city_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.allHPRCityVM;
    }

}
