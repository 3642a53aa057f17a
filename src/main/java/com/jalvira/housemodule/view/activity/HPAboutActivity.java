/*
 * Shows the about screen. After the view model is attached, it fills the company text view from
 * SourceUtil's source info and the slogan text view from the app's label string resource.
 */
package com.jalvira.housemodule.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HpAboutActivityBinding;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel;
import com.jalvira.yyhouse.utility.SourceUtil;

/**
 * 描    述: 关于页面
 */

public class HPAboutActivity extends BindingBaseActivity<HPAboutViewModel,HpAboutActivityBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.hp_about_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.aboutVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HPAboutViewModel(this));
        // Any exception in this block is swallowed, for example from a missing view or an
        // unreadable label resource. The views then keep whatever text the layout gives them.
        try{
            String appName = SourceUtil.getSourceMsg(this).appCompany;
            TextView textView = (TextView) findViewById(R.id.tvcompany);
            TextView textSlogon = (TextView) findViewById(R.id.ec_about_slogon);
            // A null company name leaves the layout's text in place, while the slogan is still
            // set.
            if (appName != null) {
                textView.setText(appName);
            }
            String slogon = getResources().getString(getApplicationInfo().labelRes);
            textSlogon.setText(slogon);
        }catch (Exception e){

        }
    }
}
