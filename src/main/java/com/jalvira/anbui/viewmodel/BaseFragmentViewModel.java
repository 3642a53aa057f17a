/*
 * Ties a view model to its fragment and gives subclasses an empty onActivityResult hook.
 */
package com.jalvira.anbui.viewmodel;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

/**
 * View model of a fragment; its context is the fragment's activity.
 */
public class BaseFragmentViewModel<B extends ViewDataBinding> extends BaseViewModel<B> {
    private Fragment fragment;

    public BaseFragmentViewModel(Fragment fragment) {
        // The context is taken now, so build this once the fragment is attached; before that,
        // getActivity returns null.
        super(fragment.getActivity());
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
