package com.jalvira.anbui.view.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.jalvira.anbui.R;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;

/**
 * A screen whose layout (getLayoutId) is bound to its view model under the variable
 * getBindingVariableId.
 */
public abstract class BindingBaseActivity<VM extends BaseActivityViewModel, B extends ViewDataBinding> extends BaseActivity {
    private VM viewModel;
    private B binding;

    protected abstract int getLayoutId();

    protected abstract int getBindingVariableId();

    /**
     * Sets the layout as content view, binds the model to it and hands the binding to the model.
     */
    public void setContentViewModel(VM viewModel) {
        this.viewModel = viewModel;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setVariable(getBindingVariableId(), viewModel);
        Toolbar toolbar = (Toolbar) findViewById(R.id.anbui_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        viewModel.setBinding(binding);
    }

    public VM getViewModel() {
        return viewModel;
    }

    public B getBinding() {
        return binding;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (viewModel != null) {
            viewModel.onMemuItemClick(item);
        }
        return super.onOptionsItemSelected(item);
    }
}
