/*
 * Fragment for the house tax calculator. It creates its view model, subscribes to EventBus so that
 * a title right click, posted as an HTSingleToolViewModel, opens the city popup, and when the view
 * is destroyed it unsubscribes and saves the current city text to SpDataManager under "city".
 */
package com.jalvira.housetoolmodule.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtFragmentTaxBinding;
import com.jalvira.housetoolmodule.viewmodel.HTSingleToolViewModel;
import com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel.HTHouseTaxViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HTFragmentTax  extends BindingBaseFragment<HTHouseTaxViewModel,HtFragmentTaxBinding> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentViewModel(new HTHouseTaxViewModel(this));
        // The check prevents a second registration, which EventBus rejects with an exception, if
        // the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_fragment_tax;
    }

    @Override
    protected int getBindingVariable() {
        return BR.vmHouseTax;
    }

    /**
     * Any posted HTSingleToolViewModel triggers the city popup; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleRightClick(HTSingleToolViewModel toolViewModel){
        getViewModel().showCityPop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Runs after super.onDestroyView and still reads cityText, so the view model has to remain
        // reachable at this point.
        SpDataManager.getInstance().put("city",getViewModel().cityText);
    }
}
