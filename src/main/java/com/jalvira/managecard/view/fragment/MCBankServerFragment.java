/*
 * Hosts a view model whose list is reloaded in response to events. Registration on the event bus
 * starts in onCreate and ends in onDestroy, and every handler runs on the main thread. A finished
 * card update or a RefreshLoad event reloads the list as it is. A RefreshLoadData event first
 * passes a new id and name to the view model and then reloads.
 */
package com.jalvira.managecard.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McBankServerFragmentBinding;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;
import com.jalvira.managecard.viewmodel.MCBankServerFragmentVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MCBankServerFragment extends BindingBaseFragment<MCBankServerFragmentVM, McBankServerFragmentBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check skips a second register call for the same instance, which the event bus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is set before super.onCreateView runs; no load is started here, so the
        // list is filled by the view model itself or by the events below.
        setContentViewModel(new MCBankServerFragmentVM(this));
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mc_bank_server_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.mcBankServerFragmentVM;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCardInfo(AnbCommonEvent event) {
        if ("com.jalvira.managecardmodule.event.updatecardinfofinish".equals(event.getAction())) {
            getViewModel().loadListData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(MCAccountBillDetailActivity.RefreshLoad event) {
        getViewModel().loadListData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(RefreshLoadData event) {
        // The new id and name reach the view model before the reload is requested.
        getViewModel().setBillData(event.getBanId(), event.getBanname());
        getViewModel().loadListData();
    }

    /**
     * Event carrying an id and a name for the handler above; the constructor's second argument
     * ends up in banName.
     */
    public static class RefreshLoadData{
        private String banId;
        private String banName;

        public RefreshLoadData(String banId, String banname) {
            this.banId = banId;
            this.banName = banname;
        }

        public String getBanId() {
            return banId;
        }

        public void setBanId(String banId) {
            this.banId = banId;
        }

        public String getBanname() {
            return banName;
        }

        public void setBanname(String banname) {
            this.banName = banname;
        }
    }
}
