/*
 * Shows one account's bill entries in an expandable list and keeps them current. The view model is
 * built each time the view is created and loads entries for the billId read from the arguments.
 * Every group the adapter holds at that point is expanded, and a click toggles only the clicked
 * group. The fragment is on the event bus from onCreate to onDestroy, and four kinds of event each
 * trigger a reload with the same billId.
 */
package com.jalvira.managecard.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McAccountbillDetailFragmentBinding;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;
import com.jalvira.managecard.viewmodel.MCAccountBillDetailFragmentVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户详情界面
 */
public class MCAccountBillDetailFragment extends BindingBaseFragment<MCAccountBillDetailFragmentVM, McAccountbillDetailFragmentBinding> {

    /**
     * Held per instance. It holds the id read from this fragment's arguments, and every reload
     * below uses it.
     */
    private String billId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the subscriber methods below only receive
        // events between these two calls.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is handed to the base class before super.onCreateView, and the binding is
        // only read after that call.
        MCAccountBillDetailFragmentVM vm = new MCAccountBillDetailFragmentVM(this);
        setContentViewModel(vm);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments the earlier value is kept, and it is still null on first use.
        if(bundle!=null){
            billId = bundle.getString("billId");
        }
        // Runs on every view creation, so a fragment whose view is rebuilt loads its entries
        // again.
        vm.loadBillStreamData(billId);
        getBinding().mcCardBillPinListv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if(getBinding().mcCardBillPinListv.isGroupExpanded(groupPosition)){
                    getBinding().mcCardBillPinListv.collapseGroup(groupPosition);
                }else{
                    getBinding().mcCardBillPinListv.expandGroup(groupPosition);
                }

                return true;
            }
        });
        // Counts the groups the adapter holds at this moment and opens each one, so the list
        // starts fully expanded.
        int groupCount = getBinding().mcCardBillPinListv.getExpandableListAdapter().getGroupCount();
        for(int i = 0;i< groupCount;i++){
            getBinding().mcCardBillPinListv.expandGroup(i);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mc_accountbill_detail_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.mcAccountBillDetailFragmentVM;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(AccountBillStreamUpEvent event){
        getViewModel().loadBillStreamData(billId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteRecord(MCAccountBillDetailActivity.RecordDeleteMsg message) {
        getViewModel().loadBillStreamData(billId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCardInfo(AnbCommonEvent event) {
        // The constant is on the left, so an event with a null action is ignored rather than
        // throwing; any other action is ignored too.
        if ("com.jalvira.managecardmodule.event.updatecardinfofinish".equals(event.getAction())) {
            getViewModel().loadBillStreamData(billId);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(MCAccountBillDetailActivity.RefreshLoad event) {
        getViewModel().loadBillStreamData(billId);
    }

    public static class AccountBillStreamUpEvent {}
}
