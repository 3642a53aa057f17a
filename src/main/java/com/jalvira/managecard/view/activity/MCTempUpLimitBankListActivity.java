/*
 * Lists banks for a temporary credit limit increase, reachable through its router path. It sets up
 * a vertical list with dividers and makes the binding's toolbar the action bar, with an up arrow
 * and the title "临时提额". Then it asks the view model to load the data.
 */
package com.jalvira.managecard.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.anbui.view.widgets.recyclerview.DividerItemDecoration;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McTempUplimitBanklistActivityBinding;
import com.jalvira.managecard.viewmodel.MCTempUpLimitBankListViewModel;

@Route(path = "/managecardmodule/tempupLimitBankList")
public class MCTempUpLimitBankListActivity extends BindingBaseActivity<MCTempUpLimitBankListViewModel,McTempUplimitBanklistActivityBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new MCTempUpLimitBankListViewModel(this));
        getBinding().mcTempBankList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().mcTempBankList.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL_LIST));
        // The toolbar must be installed as the action bar before getSupportActionBar is used on
        // the next lines.
        setSupportActionBar(getBinding().anbuiToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("临时提额");
        // Loading starts only after the list and toolbar are ready, so results have a list to
        // appear in.
        getViewModel().loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mc_temp_uplimit_banklist_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.mcTempBankVewModel;
    }
}
