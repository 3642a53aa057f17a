/*
 * Inflates the subclass's layout in onCreateView and binds it to the model stored by
 * setContentViewModel. It then hands the binding to the model and returns the binding's root.
 * setContentViewModel must run before onCreateView, because both onCreateView and onActivityResult
 * call into the model.
 */
package com.jalvira.anbui.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;

/**
 * A fragment whose layout (getLayoutId) is bound to the model given to setContentViewModel, under
 * the variable getBindingVariable. Subclasses set the model before calling super.onCreateView.
 */
public abstract class BindingBaseFragment<VM extends BaseFragmentViewModel, B extends ViewDataBinding> extends BaseFragment {
    private VM viewModel;
    private B binding;

    protected abstract int getLayoutId();

    protected abstract int getBindingVariable();

    public void setContentViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public B getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(getBindingVariable(), viewModel);
        // The model receives the binding only after its variable is set, so it sees a bound
        // layout.
        viewModel.setBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The model sees the result after Fragment's own handling.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
