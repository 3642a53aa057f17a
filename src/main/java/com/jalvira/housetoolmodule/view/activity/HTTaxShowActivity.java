/*
 * Hosts the tax display screen: onCreate attaches an HTTaxShowViewModel built for this activity,
 * and the base class is given the layout ht_activity_show_tax and the variable vmTaxShow that
 * receives the model.
 */
package com.jalvira.housetoolmodule.view.activity;

import android.os.Bundle;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtActivityShowTaxBinding;
import com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel.HTTaxShowViewModel;

public class HTTaxShowActivity extends BindingBaseActivity<HTTaxShowViewModel,HtActivityShowTaxBinding>{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HTTaxShowViewModel(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_activity_show_tax;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.vmTaxShow;
    }
}
