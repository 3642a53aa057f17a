/*
 * Base class for data-bound popup windows. The constructor inflates a layout, binds it, exposes
 * the given view model to the layout as one binding variable and then gives the view model both
 * this window and the binding. Subclasses pass their layout and variable ids, then set size, focus
 * and animation.
 */
package com.jalvira.housetoolmodule.view.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.BasePopViewModel;

public abstract class BasePopupWindow<VM extends BasePopViewModel,VDB extends ViewDataBinding> extends PopupWindow {
    private VM viewModel;
    private Activity activity;
    private VDB binding;

    public BasePopupWindow(Activity activity,VM viewModel,int layoutId,int bindVariable){
        super(activity);
        this.viewModel = viewModel;
        // The layout is inflated with no parent, so the root's layout params are not applied.
        // layoutId must be a data-binding layout for bind to succeed.
        View contentView = LayoutInflater.from(activity).inflate(layoutId,null);
        setContentView(contentView);
        binding = DataBindingUtil.bind(contentView);
        binding.setVariable(bindVariable,viewModel);
        this.activity = activity;
        // These back-references are set last, once the binding exists.
        this.viewModel.setPopupWindow(this);
        this.viewModel.setBinding(binding);
    }

    public VM getViewModel() {
        return viewModel;
    }

    public VDB getViewDataBinding(){
        return binding;
    }

    public Activity getActivity() {
        return activity;
    }
}
