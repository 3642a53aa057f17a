/*
 * Binds HTHousePrepayResultViewModel to the layout ht_activity_houseprepay_result through the
 * binding variable vmHpResult. All values and behaviour on the page come from that model, which is
 * created in onCreate after the base activity has been set up.
 */
package com.jalvira.housetoolmodule.view.activity;

import android.os.Bundle;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtActivityHouseprepayResultBinding;
import com.jalvira.housetoolmodule.viewmodel.houseprepayviewmodel.HTHousePrepayResultViewModel;

/**
 * 提前还款结果页
 */

public class HTHousePrepayResultActivity extends BindingBaseActivity<HTHousePrepayResultViewModel,HtActivityHouseprepayResultBinding>{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HTHousePrepayResultViewModel(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_activity_houseprepay_result;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.vmHpResult;
    }
}
