/*
 * Backs the settings screen. It shows the cache size, the push switch and the login state, and it
 * handles clearing the cache, toggling push, opening the about and account-cancellation pages, and
 * signing out. Push and login state are read once in the constructor from PushMgr and LoginMgr,
 * and the cache size is computed there too. An empty cacheSize means there is nothing to clean;
 * cleanCache and loadCache both rely on that rule.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.push.PushMgr;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HpSettingActivityBinding;
import com.jalvira.housemodule.utils.Utils;
import com.jalvira.housemodule.view.activity.HPAboutActivity;
import com.jalvira.housemodule.view.activity.HPLogoutActivity;

public class HPSettingViewModel extends BaseActivityViewModel<HpSettingActivityBinding> {
    public ObservableField<String> cacheSize = new ObservableField<>();
    public ObservableBoolean isPushOn=new ObservableBoolean();
    public ObservableBoolean isLogin=new ObservableBoolean(false);
    public HPSettingViewModel(Activity context) {
        super(context);
        // The initial state is read only at construction, so these fields do not follow changes
        // made elsewhere while the screen is open.
        isPushOn.set(PushMgr.getInstance().checkPushEnable());
        isLogin.set(LoginMgr.getInstance().isLogin());
        loadCache();
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle("设置");
    }

    public void cleanCache() {
        // loadCache stores an empty string for a zero-size cache, so an empty value here skips the
        // clear call and only shows a toast.
        if (TextUtils.isEmpty(cacheSize.get())) {
            showToast("已经很干净啦");
            return;
        }
        Utils.clearAllCache(getContext());
        showToast("清理完成");
        // Recomputes the size after clearing so the displayed value reflects what remains.
        loadCache();
    }

    public void loadCache() {
        try {
            String size = Utils.getTotalCacheSize(getContext());
            // A reported "0K" is shown as blank, while any other size such as "1.2M" is displayed
            // as returned.
            if (!size.equals("0K")) {
                cacheSize.set(size);
            } else {
                cacheSize.set("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void showAbout(){
        getContext().startActivity(new Intent(getContext(), HPAboutActivity.class));
    }

    public void logoutAccount(){
        getContext().startActivity(new Intent(getContext(),HPLogoutActivity.class));
    }


    public void switchPush(){
        if(isPushOn.get()){
            PushMgr.getInstance().disablePush();
        }else{
            PushMgr.getInstance().enablePush();
        }
        // The flag is flipped locally after calling PushMgr; it is not re-read from
        // checkPushEnable.
        isPushOn.set(!isPushOn.get());
    }

    public void loginOrSetting(){
        LoginMgr.getInstance().doUserInfoOption(getContext(), R.drawable.h_ic_default_avatar);
    }

    /**
     * Cancel only closes the dialog. Confirm clears the login and finishes the activity, then
     * dismisses the dialog.
     */
    public void showSignOutConfirmDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.dialog2);
        dialog.setContentView(R.layout.dialog_loginout_confirm);
        TextView cancle = (TextView) dialog.findViewById(R.id.cancle);
        TextView ok = (TextView) dialog.findViewById(R.id.ok);
        cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                logout();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Clears the stored login through LoginMgr and closes the settings screen.
     */
    public void logout() {
        LoginMgr.getInstance().clearLogin();
        finish();
    }
}
