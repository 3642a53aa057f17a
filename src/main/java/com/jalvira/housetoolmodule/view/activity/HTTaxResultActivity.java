/*
 * Binds HTTaxResultViewModel to the layout ht_activity_tax_result through vmTaxResult, and adds an
 * options menu inflated from ht_tax_result_menu. The model is created after super.onCreate, and
 * the menu is built later, when the system asks for it.
 */
package com.jalvira.housetoolmodule.view.activity;

import android.os.Bundle;
import android.view.Menu;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtActivityTaxResultBinding;
import com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel.HTTaxResultViewModel;

/**
 * 购房税负计算结果页
 */

public class HTTaxResultActivity extends BindingBaseActivity<HTTaxResultViewModel,HtActivityTaxResultBinding>{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HTTaxResultViewModel(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated items show; this class has no click handling for them.
        getMenuInflater().inflate(R.menu.ht_tax_result_menu,menu);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_activity_tax_result;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.vmTaxResult;
    }
}
