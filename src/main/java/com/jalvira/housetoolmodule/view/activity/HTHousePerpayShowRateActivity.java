/*
 * Hosts the prepayment rate display screen: onCreate attaches an HTHousePerpayShowRateViewModel
 * built for this activity, and the base class is given the layout ht_activity_show_perpay_rate and
 * the binding variable vmPrViewModel.
 */
package com.jalvira.housetoolmodule.view.activity;

import android.os.Bundle;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtActivityShowPerpayRateBinding;
import com.jalvira.housetoolmodule.viewmodel.houseprepayviewmodel.HTHousePerpayShowRateViewModel;

public class HTHousePerpayShowRateActivity extends BindingBaseActivity<HTHousePerpayShowRateViewModel,HtActivityShowPerpayRateBinding>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is attached only after super.onCreate has returned, so the base activity is
        // already created.
        setContentViewModel(new HTHousePerpayShowRateViewModel(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_activity_show_perpay_rate;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.vmPrViewModel;
    }
}
