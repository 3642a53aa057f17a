/*
 * Shows a bill's repayment records in an expandable list backed by MCRepayRecordsFragmentVM. It
 * reads the bill id from the fragment arguments and asks the view model to load the records once
 * the binding exists. The fragment listens on EventBus from onCreate until onDestroy. It reloads
 * the records whenever a record is deleted, a refresh is requested or the card-info update
 * finishes, while a NoRecordsMsg event puts the view model into its empty state instead. Every
 * handler runs on the main thread.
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
import com.jalvira.managecard.databinding.McRepayrecordsFragmentBinding;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;
import com.jalvira.managecard.viewmodel.MCRepayRecordsFragmentVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：还款记录
 */
public class MCRepayRecordslFragment extends BindingBaseFragment<MCRepayRecordsFragmentVM, McRepayrecordsFragmentBinding> {

    /**
     * Static, so one value is shared by every instance; when the arguments are missing, the id
     * kept from the last instance that had them is passed to the view model.
     */
    private static String billId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard skips registering again if onCreate runs twice for the same object, since
        // EventBus throws when a subscriber is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            billId = bundle.getString("billId");
        }
        // The view model is set before the base onCreateView, and getBinding and getViewModel are
        // only used after that call returns.
        setContentViewModel(new MCRepayRecordsFragmentVM(this, billId));
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getViewModel().loadRepayStreamData();
        // A group click toggles that group and returns true, which tells ExpandableListView the
        // click is handled, so its default toggle does not run as well and undo this one.
        getBinding().mcAccountRecordPinList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int position,
                                        long l) {
                if (getBinding().mcAccountRecordPinList.isGroupExpanded(position)) {
                    getBinding().mcAccountRecordPinList.collapseGroup(position);
                } else {
                    getBinding().mcAccountRecordPinList.expandGroup(position);
                }
                return true;
            }
        });
        // Expands every group the adapter holds right after loading starts; groups that appear
        // later are not expanded by this loop.
        int groupCount = getBinding().mcAccountRecordPinList.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            getBinding().mcAccountRecordPinList.expandGroup(i);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mc_repayrecords_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.mcRepayRecordsFragmentVM;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteRecord(MCAccountBillDetailActivity.RecordDeleteMsg msg) {
        getViewModel().loadRepayStreamData();
    }

    /**
     * 卡片信息更新完成后刷新还款记录
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCardInfo(AnbCommonEvent msg) {
        if ("com.jalvira.managecardmodule.event.updatecardinfofinish".equals(msg.getAction())) {
            getViewModel().loadRepayStreamData();
        }
    }

    /**
     * 注销事件订阅
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新还款记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(MCAccountBillDetailActivity.RefreshLoad loadmsg) {
        getViewModel().loadRepayStreamData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNoData(NoRecordsMsg msg) {
        // Switches the view model to its no-data state rather than reloading the records.
        getViewModel().setNodata();
    }

    public static class NoRecordsMsg {

    }
}
