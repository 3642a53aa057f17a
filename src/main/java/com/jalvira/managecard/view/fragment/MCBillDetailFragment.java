/*
 * Shows account information through its view model and reloads it when card data changes. The view
 * model loads once when the view is created and is asked on every resume whether to sync. It drops
 * its callback in onDestroy, just before the fragment leaves the event bus. Two handlers both
 * receive every AnbCommonEvent and each reacts to a different action, while a RecordDeleteMsg also
 * reloads.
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
import com.jalvira.managecard.databinding.McBilldetailFragmentBinding;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;
import com.jalvira.managecard.viewmodel.MCBillDetailFragmentVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MCBillDetailFragment extends BindingBaseFragment<MCBillDetailFragmentVM, McBilldetailFragmentBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so that a repeated onCreate on the same instance does not register twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MCBillDetailFragmentVM vm = new MCBillDetailFragmentVM(this);
        setContentViewModel(vm);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        vm.loadAccountInfo();
        return view;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mc_billdetail_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.mcBillDetailFragmentVM;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment becomes visible again, not only the first time.
        getViewModel().shouldSyncUpdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared when the fragment is destroyed, together with leaving the event bus.
        getViewModel().removeCallBack();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCardInfo(AnbCommonEvent event) {
        if ("com.jalvira.managecardmodule.event.updatecardinfofinish".equals(event.getAction())) {
            getViewModel().loadAccountInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCardInfoEvent(AnbCommonEvent event) {
        if ("com.jalvira.managecardmodule.event.updatecardinfo".equals(event.getAction())) {
            getViewModel().loadAccountInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteRecord(MCAccountBillDetailActivity.RecordDeleteMsg message) {
        getViewModel().loadAccountInfo();
    }

    /**
     * Plain event holding a color array and a title; the array reference is stored as passed, so
     * later changes to the caller's array show through.
     */
    public static class SetBgColorAndTitleEvent {
        public int[] bgcolors;
        public String title;

        public SetBgColorAndTitleEvent(int[] bgcolors, String title) {
            this.bgcolors = bgcolors;
            this.title = title;
        }

        public int[] getBgcolors() {
            return bgcolors;
        }

        public void setBgcolors(int[] bgcolors) {
            this.bgcolors = bgcolors;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
