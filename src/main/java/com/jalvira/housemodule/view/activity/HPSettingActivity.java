/*
 * Shows the settings screen; it supplies only its layout and binding variable and attaches a new
 * HPSettingViewModel in onCreate, with no other logic of its own.
 */
package com.jalvira.housemodule.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HpSettingActivityBinding;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPSettingViewModel;

/**
 * 描    述: 设置界面
 */

public class HPSettingActivity extends BindingBaseActivity<HPSettingViewModel, HpSettingActivityBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.hp_setting_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hpSettingVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HPSettingViewModel(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
