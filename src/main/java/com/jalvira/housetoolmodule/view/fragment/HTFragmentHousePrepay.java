/*
 * Fragment for the prepayment calculator. It creates its view model, subscribes itself to the
 * default EventBus and, once the base fragment has built the binding, puts money input filters on
 * the prepay and advance amount fields. Events posted by the rate popups arrive on the main thread
 * and are handed to the view model. The subscription is dropped in onDestroyView.
 */
package com.jalvira.housetoolmodule.view.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtHousePrepayFragmentBinding;
import com.jalvira.housetoolmodule.utils.MoneyFilter;
import com.jalvira.housetoolmodule.viewmodel.houseprepayviewmodel.HTHousePrepayViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePopViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HTFragmentHousePrepay extends BindingBaseFragment<HTHousePrepayViewModel, HtHousePrepayFragmentBinding> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentViewModel(new HTHousePrepayViewModel(this));
        EventBus bus = EventBus.getDefault();
        // EventBus throws when the same subscriber registers twice, so the check allows
        // onCreateView to run again on this instance.
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView, which produces the binding these fields come from;
        // setFilters replaces any filters declared in the layout.
        getBinding().housePrepayMoney.setFilters(new InputFilter[]{new MoneyFilter(getBinding().housePrepayMoney)});
        getBinding().advanceMoney.setFilters(new InputFilter[]{new MoneyFilter(getBinding().advanceMoney)});
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_house_prepay_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.vmHousePrepay;
    }

    /**
     * The event type alone picks the handler; each one forwards on the main thread so the view
     * model can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void businessChecked(HTRatePopViewModel.RateCheckData rateCheckData){
        getViewModel().businessChecked(rateCheckData);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCustomBusiness(HTRatePopViewModel.CustomPopData customPopData){
        getViewModel().showCustomBusiness(customPopData);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customBusinessRate(HTRateCustomPopViewModel.CustomRate customRate){
        getViewModel().customBusinessRate(customRate);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customRatePercent(HTRatePercentCustomPopViewModel.CustomPercentRate customPercentRate){
        // The percent event goes to the same customBusinessRate name as the plain custom rate, so
        // the view model tells the two types apart by overload.
        getViewModel().customBusinessRate(customPercentRate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, so a destroyed view gets no further rate
        // events.
        EventBus.getDefault().unregister(this);
    }
}
