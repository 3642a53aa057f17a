/*
 * Hosts the house-fit result screen as a data-binding activity: onCreate attaches an
 * HTHouseFitResultViewModel built for this activity, and the two overrides give the base class the
 * layout ht_activity_fix_result and the binding variable vmFitResult that receives that model.
 */
package com.jalvira.housetoolmodule.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtActivityFixResultBinding;
import com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitResultViewModel;

public class HTFixResultActivity extends BindingBaseActivity<HTHouseFitResultViewModel,HtActivityFixResultBinding>{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, because the base activity must be created before a model is
        // attached to it.
        setContentViewModel(new HTHouseFitResultViewModel(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_activity_fix_result;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.vmFitResult;
    }
}
