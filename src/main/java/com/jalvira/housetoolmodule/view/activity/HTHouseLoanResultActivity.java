/*
 * Shows the home-loan calculation result, bound to HTHouseLoanResultViewModel through the variable
 * resultVM. After the model is attached, onCreate moves focus to a divider view and, once the view
 * is laid out, pins the tv_history view to the right of its toolbar, vertically centred.
 */
package com.jalvira.housetoolmodule.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtHouseLoanResultActivityBinding;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanResultViewModel;

public class HTHouseLoanResultActivity extends BindingBaseActivity<HTHouseLoanResultViewModel, HtHouseLoanResultActivityBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HTHouseLoanResultViewModel(this));
        // Focus goes to the divider view at start-up instead of to the view that would otherwise
        // take it first.
        getBinding().getRoot().findViewById(R.id.v_divider).requestFocus();
        getBinding().getRoot().post(new Runnable() {
            @Override
            public void run() {
                ((Toolbar.LayoutParams) getBinding().getRoot().findViewById(R.id.tv_history).getLayoutParams()).gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_house_loan_result_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.resultVM;
    }
}
