/*
 * Drives the personal centre screen from login state. onCreateView creates the view model, loads
 * user data and checks messages only when logged in, and subscribes to EventBus; onDestroyView
 * unsubscribes. Login, logout and user-info events then refresh or reset the view model's
 * observable fields, and generic events carrying a new-message or clear-message action switch the
 * unread marker on or off.
 */
package com.jalvira.housemodule.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.login.event.LoginsuccessEvent;
import com.jalvira.anbcm.login.event.LogoutEvent;
import com.jalvira.anbcm.login.event.UserInfoChangedEvent;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HpPersonalCenterFragmentBinding;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HPPersonalCenterFragment extends BindingBaseFragment<HPersonalCenterViewModel, HpPersonalCenterFragmentBinding> {

    /**
     * Kept in a field so onHiddenChanged can test it for null when the fragment is shown before
     * onCreateView has run.
     */
    private HPersonalCenterViewModel personalViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        personalViewModel = new HPersonalCenterViewModel(this);
        setContentViewModel(personalViewModel);
        // A logged-out user gets no data load here; the login-success handler fills it in later.
        if (LoginMgr.getInstance().isLogin()) {
            personalViewModel.initUserData();
            personalViewModel.checkMsg();
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//重新显示时,若已登录但还没有用户数据,则重新加载
            // Any exception from the reload is swallowed, leaving the screen as it was.
            try {
                if (personalViewModel != null && LoginMgr.getInstance().isLogin() && TextUtils.isEmpty(personalViewModel.userId.get())) {
                    personalViewModel.initUserData();
                    personalViewModel.checkMsg();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hp_personal_center_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.personalCenterVM;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoChangedEvent event) {
        // Reloads only the user data; messages are not rechecked for this event.
        getViewModel().initUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        // Resets every user field to its logged-out placeholder: empty avatar URL, review flags
        // back to "0", blank profile and no unread marker.
        getViewModel().userName.set("待君登录");
        getViewModel().userAvatarUrl.set("");
        getViewModel().nickChecking.set("0");
        getViewModel().avatarChecking.set("0");
        getViewModel().profileChecking.set("0");
        getViewModel().profile.set(new SpannableString(""));
        getViewModel().isLogin.set(false);
        getViewModel().isShowProfile.set(false);
        getViewModel().profile.set(new SpannableString(""));
        getViewModel().hasNewMsg.set(false);
        // Broadcast so other subscribers clear their unread state too; this fragment also receives
        // it in onMesageCome and sets hasNewMsg false once more.
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.house.event.clearMessage"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginsuccessEvent event) {
        // Loads the new user's profile and messages, then flips isLogin so observers of that field
        // see the logged-in state.
        getViewModel().loadUserInfo();
        getViewModel().checkMsg();
        getViewModel().isLogin.set(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMesageCome(AnbCommonEvent event) {
        // Actions are compared with TextUtils.equals, so a null action matches neither branch and
        // is ignored.
        if (TextUtils.equals(event.getAction(), "com.jalvira.house.event.newMessage")) {
            getViewModel().hasNewMsg.set(true);
        } else if (TextUtils.equals(event.getAction(), "com.jalvira.house.event.clearMessage")) {
            getViewModel().hasNewMsg.set(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so a recreated view registers again.
        EventBus.getDefault().unregister(this);
    }
}
