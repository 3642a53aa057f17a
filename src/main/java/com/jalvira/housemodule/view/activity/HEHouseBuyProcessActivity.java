/*
 * Shows the house-buying process screen and is reachable through the router path
 * "/housemodule/housebuyProcess". onCreate reads the house type and the id of the tab to check
 * first from intent strings, attaches the view model, and passes both values to its fragment
 * adapter setup. Either value is null when the caller leaves it out.
 */
package com.jalvira.housemodule.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HeHouseBuyProcessActivityBinding;
import com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessViewModel;

/**
 * 描    述: 购房流程
 */
@Route(path = "/housemodule/housebuyProcess")
public class HEHouseBuyProcessActivity extends BindingBaseActivity<HEHouseBuyProcessViewModel,HeHouseBuyProcessActivityBinding> {

    public static final String HOUSE_TYPE = "houseType";
    public static final String CHECKED_ID = "checkedTab";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String houseType = getIntent().getStringExtra(HOUSE_TYPE);
        String checkedTabId = getIntent().getStringExtra(CHECKED_ID);

        // The view model must be attached before getViewModel() is used on the next line.
        setContentViewModel(new HEHouseBuyProcessViewModel(this));
        getViewModel().initFragmentAdapter(houseType, checkedTabId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.he_house_buy_process_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.processVM;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
