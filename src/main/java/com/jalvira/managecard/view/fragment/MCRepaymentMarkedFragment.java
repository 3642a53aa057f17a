/*
 * Binds the marked-repayment layout to an MCRepaymentNowViewModel and limits what can be typed
 * into the amount field with EditInputFilter. The fragment listens on EventBus from onCreateView
 * until onDestroyView. Both of its AnbCommonEvent handlers receive every such event, and each acts
 * only on its own action string. Each one calls initData on the view model, so the shown data is
 * rebuilt when card info starts updating and again when the update finishes.
 */
package com.jalvira.managecard.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McRepaymentMarkedFragmentBinding;
import com.jalvira.managecard.utils.EditInputFilter;
import com.jalvira.managecard.viewmodel.MCRepaymentNowViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：做标还款
 */
public class MCRepaymentMarkedFragment extends BindingBaseFragment<MCRepaymentNowViewModel, McRepaymentMarkedFragmentBinding> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentViewModel(new MCRepaymentNowViewModel(this));
        // Guarded because onCreateView can run again for the same fragment after its view is
        // recreated, and registering twice would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // setFilters replaces any filters already on the field, so EditInputFilter is the only one
        // that applies.
        getBinding().mcRepaymentMarkedEt.setFilters(new InputFilter[]{new EditInputFilter()});
        return view;
    }

    /**
     * 卡片信息更新完成后刷新数据
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCardInfo(AnbCommonEvent msg) {
        if ("com.jalvira.managecardmodule.event.updatecardinfofinish".equals(msg.getAction())) {
            getViewModel().initData();
        }
    }

    /**
     * 卡片信息更新时刷新数据
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCardInfoEvent(AnbCommonEvent msg) {
        if ("com.jalvira.managecardmodule.event.updatecardinfo".equals(msg.getAction())) {
            getViewModel().initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so each view lifetime registers and
        // unregisters once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mc_repayment_marked_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.mcRepaymentMarkedVM;
    }

}
