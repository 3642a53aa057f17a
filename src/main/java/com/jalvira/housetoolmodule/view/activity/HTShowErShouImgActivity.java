/*
 * Hosts a screen bound to HTShowErShouImgViewModel: onCreate attaches the model after
 * super.onCreate, and the base class is given the layout ht_activity_show_ershou and the binding
 * variable vmErshouImg, through which the layout reads the model.
 */
package com.jalvira.housetoolmodule.view.activity;

import android.os.Bundle;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtActivityShowErshouBinding;
import com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel.HTShowErShouImgViewModel;

public class HTShowErShouImgActivity extends BindingBaseActivity<HTShowErShouImgViewModel,HtActivityShowErshouBinding>{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HTShowErShouImgViewModel(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_activity_show_ershou;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.vmErshouImg;
    }
}
