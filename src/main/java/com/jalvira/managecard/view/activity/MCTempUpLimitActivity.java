/*
 * Screen at the temporary limit detail route; it builds MCTempUpLimitViewModel from the launching
 * intent and binds it to the layout's mcTempLimitViewModel variable.
 */
package com.jalvira.managecard.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.viewmodel.MCTempUpLimitViewModel;

@Route(path = "/managecardmodule/tempupLimitBankDetail")
public class MCTempUpLimitActivity extends BindingBaseActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         // The whole intent is passed on, so any extras the caller added through the route reach
         // the view model.
         setContentViewModel(new MCTempUpLimitViewModel(this,getIntent()));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mc_temp_uplimit_activtiy;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.mcTempLimitViewModel;
    }



}
