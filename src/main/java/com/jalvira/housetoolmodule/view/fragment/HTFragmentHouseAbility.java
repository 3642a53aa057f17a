/*
 * Fragment of the affordability tool that binds an HTHouseAbilityViewModel to its layout and
 * listens on the default EventBus. Each HTSingleToolViewModel event posted there clears the tool's
 * inputs on the main thread. It registers in onCreateView and unregisters in onDestroyView, so
 * events reach it only while its view exists.
 */
package com.jalvira.housetoolmodule.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.FragmentHouseAbilityBinding;
import com.jalvira.housetoolmodule.viewmodel.HTSingleToolViewModel;
import com.jalvira.housetoolmodule.viewmodel.houseabilityviewmodel.HTHouseAbilityViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Affordability tool (1011). The toolbar's right text "清零" clears the inputs.
 */
public class HTFragmentHouseAbility extends BindingBaseFragment<HTHouseAbilityViewModel, FragmentHouseAbilityBinding> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is set before super.onCreateView runs, so it already exists when the
        // superclass creates the view.
        setContentViewModel(new HTHouseAbilityViewModel(this));
        // The check stops a second registration of the same fragment, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_ability;
    }

    @Override
    protected int getBindingVariable() {
        return BR.vmHouseAbility;
    }

    /**
     * The posted view model is never read; receiving any event of this type is enough to call
     * clearAll.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleRightClick(HTSingleToolViewModel toolViewModel) {
        getViewModel().clearAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
