/*
 * Shows one statement in an expandable list with a separate header view. newInstance stores the
 * statement id in the arguments, and onCreate reads it back. The same id goes to the view model's
 * constructor and to each load. The header is inflated as its own binding, bound to the same view
 * model and added to the list before the first load runs. A StatementUpEvent reloads the same id.
 */
package com.jalvira.managecard.view.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McCardStatementFragmentBinding;
import com.jalvira.managecard.viewmodel.MCCardStatementViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 查看账单
 *
 */
public class MCCardStatementFragment extends BindingBaseFragment<MCCardStatementViewModel, McCardStatementFragmentBinding> {

    /**
     * Key shared by newInstance and onCreate; both must use the same string.
     */
    private static final String ARG_STATEMENT_ID = "statementId";

    /**
     * Starts as an empty string and is read from the arguments set by newInstance. Each instance
     * keeps its own value.
     */
    private String statementId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If arguments exist but lack this key, getString returns null and replaces the empty
            // default.
            statementId = getArguments().getString(ARG_STATEMENT_ID);
        }
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MCCardStatementViewModel vm = new MCCardStatementViewModel(this, statementId);
        setContentViewModel(vm);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent because the list attaches it as a header; its binding is
        // separate from the fragment's, so the view model is set on it here.
        ViewDataBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.mc_bill_state_header, null, false);
        headerBinding.setVariable(BR.mcCardStatementViewModel, vm);
        getBinding().mcBillStateExList.addHeaderView(headerBinding.getRoot());

        // Loads the id held by this instance; the view model also received it in its constructor.
        getViewModel().loadData(statementId);
        return view;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mc_card_statement_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.mcCardStatementViewModel;
    }

    /**
     * Use this instead of the constructor so statementId is set. A later call does not change
     * the id of existing instances.
     */
    public static MCCardStatementFragment newInstance(String statentId) {
        MCCardStatementFragment fragment = new MCCardStatementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATEMENT_ID, statentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This handler runs on the posting thread and reloads with this fragment's id.
     */
    @Subscribe
    public void onMessageEvent(StatementUpEvent event){
        getViewModel().loadData(statementId);
    }
    public static class StatementUpEvent {
    }
}
