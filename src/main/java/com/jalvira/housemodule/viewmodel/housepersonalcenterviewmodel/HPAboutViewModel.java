/*
 * Drives the About screen and two hidden developer toggles that are reached by repeated taps.
 * onBindingCreate picks the logo from DomainMgr's current environment, fills in the app version
 * and sets the slogan text from HttpManager's HTTPS-auth flag. clickLogo and clickToNoHttps each
 * count taps against the shared maxClickCount. Once a counter passes it, the next tap flips the
 * global setting, shows a toast, updates the same view state that onBindingCreate set and resets
 * that counter.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jalvira.anbdata.data.DomainMgr;
import com.jalvira.anbdata.data.net.HttpManager;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HpAboutActivityBinding;
import com.jalvira.housemodule.utils.Utils;

public class HPAboutViewModel extends BaseActivityViewModel<HpAboutActivityBinding> {
    /**
     * Threshold shared by both tap counters. The test is strictly greater, so a toggle fires on
     * the twelfth tap: taps one to eleven raise the count from 0 to 11, and the twelfth sees 11 >
     * 10.
     */
    private final int maxClickCount=10;
    private int logoClickCount=0;

    public ObservableField<String> versionName=new ObservableField<>();
    public ObservableField<Drawable> logoVM=new ObservableField<>();
    private int noHttpsClickCount=0;

    public HPAboutViewModel(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle("关于我们");

        // Reset each time the binding is created; noHttpsClickCount is only zeroed by its own
        // toggle.
        logoClickCount=0;
        if(DomainMgr.getInstance().isTestEvm()){
            logoVM.set(getContext().getResources().getDrawable(R.drawable.h_test_ic));
        }else {
            logoVM.set(getContext().getResources().getDrawable(R.mipmap.logo));
        }
        versionName.set(Utils.getVersion(getContext()));

        if (HttpManager.getInstance().isHttpsAuthDisable()){
            getBinding().ecAboutSlogon.setText("网络测试模式");
        }else {
            getBinding().ecAboutSlogon.setText(R.string.about_us_slogan);
        }

    }

    public void clickLogo(View v){
        if(logoClickCount > maxClickCount){
            logoClickCount=0;
            DomainMgr.getInstance().switchEvm();
            if(DomainMgr.getInstance().isTestEvm()){
                showToast("已切换到测试环境");
                logoVM.set(getContext().getResources().getDrawable(R.drawable.h_test_ic));
            }else {
                showToast("已切换到正式环境");
                logoVM.set(getContext().getResources().getDrawable(R.mipmap.logo));
            }
        }else {
            logoClickCount++;
        }
    }

    public void clickToNoHttps(){
        if(noHttpsClickCount > maxClickCount){
            noHttpsClickCount=0;
            if (HttpManager.getInstance().isHttpsAuthDisable()){
                HttpManager.getInstance().disableHttpsAuth(false);
                showToast("已关闭网络测试模式");
                getBinding().ecAboutSlogon.setText(R.string.about_us_slogan);
            }else {
                HttpManager.getInstance().disableHttpsAuth(true);
                showToast("已切换到网络测试模式");
                getBinding().ecAboutSlogon.setText("网络测试模式");
            }

        }else {
            noHttpsClickCount++;
        }
    }
}
