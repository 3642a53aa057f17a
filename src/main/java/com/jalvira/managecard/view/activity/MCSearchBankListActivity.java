/*
 * Shows a searchable bank list from MCSearchBankListViewModel in a RecyclerView with colored
 * dividers between rows. The view model is created and bound first, then the list is set up and
 * the first load starts.
 */
package com.jalvira.managecard.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McSearchBanklistActivityBinding;
import com.jalvira.managecard.view.widget.MCRecycleViewItemDiver;
import com.jalvira.managecard.viewmodel.MCSearchBankListViewModel;

import org.greenrobot.eventbus.EventBus;

public class MCSearchBankListActivity extends BindingBaseActivity<MCSearchBankListViewModel, McSearchBanklistActivityBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding the view model comes before getBinding is used, as in the other binding screens
        // here.
        setContentViewModel(new MCSearchBankListViewModel(this));
        getBinding().searchBanklist.setLayoutManager(new LinearLayoutManager(this));
        getBinding().searchBanklist.addItemDecoration(new MCRecycleViewItemDiver(this,1,getResources().getDimensionPixelSize(R.dimen.divider_height),getResources().getColor(R.color.colorDivider)));
        // Loads the first list as soon as the view is built; the arguments are interpreted by the
        // view model.
        getViewModel().requestData(true,null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mc_search_banklist_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.banklistVM;
    }
}
