/*
 * Runs the immediate-repayment screen: it binds the layout to an MCRepaymentNowViewModel, filters
 * the amount input with EditInputFilter and calls initView once the binding exists. EventBus
 * delivers every AnbCommonEvent to all three handlers, and each one checks the action string
 * before acting. The two card-info actions reload the data through initData. The help action opens
 * the view model's helpH5Url in a web page titled 帮助. Registration starts in onCreateView and ends
 * in onDestroy.
 */
package com.jalvira.managecard.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbcm.webkit.WebkitReq;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McRepaymentNowFragmentBinding;
import com.jalvira.managecard.utils.EditInputFilter;
import com.jalvira.managecard.viewmodel.MCRepaymentNowViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：即时还款
 */
public class MCRepaymentNowFragment extends BindingBaseFragment<MCRepaymentNowViewModel, McRepaymentNowFragmentBinding> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check matters because onCreateView can run several times before onDestroy, and
        // registering a subscriber that is already registered throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentViewModel(new MCRepaymentNowViewModel(this));
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getBinding().mcPaymentNowMoneyEt.setFilters(new InputFilter[]{new EditInputFilter()});
        // initView is called only after the base onCreateView and the filter setup, when
        // getBinding already holds the inflated binding.
        getViewModel().initView();
        return view;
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

    /**
     * 打开帮助页面
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHelpEvent(AnbCommonEvent msg) {
        if ("com.jalvira.managecardmodule.event.paymenthelp".equals(msg.getAction())) {
            // A null or empty help URL opens nothing, because TextUtils.isEmpty treats both the
            // same way.
            if(!TextUtils.isEmpty(getViewModel().helpH5Url)){
                new WebkitReq.Builder().context(getContext()).webTitle("帮助")
                        .webUrl(getViewModel().helpH5Url).openWebPage();
            }
        }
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView; the isRegistered guard there keeps the two
        // calls balanced when the view is recreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mc_repayment_now_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.mcRepayNowVM;
    }

}
