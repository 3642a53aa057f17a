/*
 * Shows a data-bound register or reset-password screen driven by RegisterOrResetViewModel. The
 * mode comes from the IS_REGISTER extra, and the agreement checkbox writes its state into the view
 * model's isAgree.
 */
package com.jalvira.anbcm.login.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.CompoundButton;

import com.jalvira.anbcm.databinding.AnbcmRegisterResetActivityBinding;
import com.jalvira.anbcm.login.viewmodel.RegisterOrResetViewModel;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.managecard.BR;
import com.jalvira.yyhouse.R;

/**
 * 注册（extra isRegister 为 true）或重置密码。
 */
public class RegisterOrResetActivity extends BindingBaseActivity<RegisterOrResetViewModel, AnbcmRegisterResetActivityBinding> {
    public static final String IS_REGISTER = "isRegister";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to register mode.
        setContentViewModel(new RegisterOrResetViewModel(this, getIntent().getBooleanExtra(IS_REGISTER, true)));
        // 勾选框只单向绑定 isAgree，勾选变化在这里写回
        getBinding().cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getViewModel().isAgree.set(isChecked);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.anbcm_register_reset_activity;
    }

    @Override
    protected int getBindingVariableId() {
        // Must match the variable name declared in anbcm_register_reset_activity, or the view
        // model is never bound to the layout.
        return BR.registerVM;
    }
}
