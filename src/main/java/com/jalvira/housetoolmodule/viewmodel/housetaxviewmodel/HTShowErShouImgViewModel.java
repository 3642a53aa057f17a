/*
 * Sets up the binding-driven screen that shows a static image of the second-hand housing process,
 * giving it a fixed toolbar title once the binding exists.
 */
package com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel;

import android.app.Activity;

import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housetoolmodule.databinding.HtActivityShowErshouBinding;

public class HTShowErShouImgViewModel extends BaseActivityViewModel<HtActivityShowErshouBinding> {

    public HTShowErShouImgViewModel(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle("二手房交易流程");
    }

}
