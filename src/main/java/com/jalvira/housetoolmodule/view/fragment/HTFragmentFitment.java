/*
 * Fragment for the fitment calculator screen. It builds an HTHouseFitViewModel bound to itself and
 * registers it before the base fragment creates the view, so the base class can attach it to
 * ht_fragment_fitment under the houseFitVM variable.
 */
package com.jalvira.housetoolmodule.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtFragmentFitmentBinding;
import com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitViewModel;

public class HTFragmentFitment extends BindingBaseFragment<HTHouseFitViewModel, HtFragmentFitmentBinding> {
    /**
     * Holds the same instance passed to setContentViewModel, so code in this class can reach the
     * view model without going through the base class.
     */
    HTHouseFitViewModel fitViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fitViewModel=new HTHouseFitViewModel(this);
        // Must run before super.onCreateView, which builds the layout and binds whatever view
        // model is registered at that moment.
        setContentViewModel(fitViewModel);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_fragment_fitment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.houseFitVM;
    }
}
