/*
 * Data-binding view model for a screen that either registers an account or resets a password,
 * chosen by the constructor flag, which also sets the title and button labels. Its observable
 * fields carry user input from the layout and per-field error messages back to it. clickVerifyCode
 * validates the phone, starts a 60-second resend countdown and sends a "sendCode" request.
 * clickRegister validates all three inputs and sends "register" or "resetPwd". A successful
 * registration logs the user in through LoginMgr; both modes then stop the countdown and close the
 * screen.
 */
package com.jalvira.anbcm.login.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.jalvira.anbcm.databinding.AnbcmRegisterResetActivityBinding;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.login.view.activity.LoginActivity;
import com.jalvira.anbcm.webkit.view.activity.BaseWebActivity;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 注册 / 重置密码：手机号、短信验证码、密码。
 */
public class RegisterOrResetViewModel extends BaseActivityViewModel<AnbcmRegisterResetActivityBinding> {
    public ObservableField<String> phoneNum = new ObservableField<>("");
    public ObservableField<String> verifycode = new ObservableField<>("");
    public ObservableField<String> pwd = new ObservableField<>("");
    /**
     * Error texts for the inputs; null means the field is valid, and the checks compare against
     * null to decide whether to go on.
     */
    public ObservableField<String> phoneNumErr = new ObservableField<>();
    public ObservableField<String> verifyCodeErr = new ObservableField<>();
    public ObservableField<String> pwdErr = new ObservableField<>();
    public ObservableField<String> verifyButtonStr = new ObservableField<>("获取验证码");
    public ObservableField<String> buttonHint = new ObservableField<>();
    public ObservableField<String> buttonHinting = new ObservableField<>();
    public ObservableField<Boolean> isRegister = new ObservableField<>(true);
    /**
     * Set just before the register/reset request is sent and cleared in both callbacks.
     */
    public ObservableField<Boolean> isRegistering = new ObservableField<>(false);
    public ObservableField<Boolean> isAgree = new ObservableField<>(false);
    /**
     * True from the moment a code is requested until the countdown ends or sending fails; while
     * true, further taps on the code button are ignored.
     */
    public ObservableField<Boolean> waitingCode = new ObservableField<>(false);
    /**
     * Kept so the countdown can be cancelled when sending fails or the flow succeeds; it stays
     * null until the first code request.
     */
    private CountDownTimer timer;

    public RegisterOrResetViewModel(Activity activity, boolean register) {
        super(activity);
        isRegister.set(register);
        buttonHint.set(register ? "注册" : "重置密码");
        buttonHinting.set(register ? "注册中..." : "重置中...");
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle(isRegister.get() ? "注册" : "重置密码");
    }

    private String phone() {
        // A null binding value counts as empty and surrounding spaces are removed, so validation
        // and the request use the same text.
        return phoneNum.get() == null ? "" : phoneNum.get().trim();
    }

    private boolean checkPhone() {
        if (TextUtils.isEmpty(phone())) {
            phoneNumErr.set("请输入手机号");
        } else if (!phone().matches(LoginActivity.PHONE_REGEX)) {
            phoneNumErr.set("手机号格式不正确");
        } else {
            phoneNumErr.set(null);
        }
        // Valid exactly when no error message was set; each call also clears an earlier error once
        // the number is correct.
        return phoneNumErr.get() == null;
    }

    public void clickVerifyCode(View view) {
        if (waitingCode.get() || !checkPhone()) {
            return;
        }
        // The lock and timer start before the request goes out, so the button is blocked at once
        // rather than after the server answers.
        waitingCode.set(true);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // If the host activity is finishing, the timer stops itself and no longer updates
                // fields of a closing screen.
                if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
                    cancel();
                    return;
                }
                // Remaining milliseconds are rounded up to whole seconds: 60000 gives
                // (60000+999)/1000 = 60, and 58999 gives 59998/1000 = 59.
                verifyButtonStr.set((millisUntilFinished + 999) / 1000 + "s后重发");
            }

            @Override
            public void onFinish() {
                waitingCode.set(false);
                verifyButtonStr.set("重新获取");
            }
        }.start();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone());
        params.put("type", isRegister.get() ? "register" : "reset");
        LoginMgr.getInstance().userRequest(getContext(), "sendCode", params, new LoginMgr.UserCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                showToast("验证码已发送");
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
                // cancel() does not run onFinish, so it is called by hand to unlock the button and
                // show "重新获取" at once.
                timer.cancel();
                timer.onFinish();
            }
        });
    }

    public void clickRegister(View view) {
        // All three checks run before any return, so every invalid field shows its message at the
        // same time.
        boolean ok = checkPhone();
        String code = verifycode.get() == null ? "" : verifycode.get().trim();
        verifyCodeErr.set(code.isEmpty() ? "请输入验证码" : null);
        String password = pwd.get() == null ? "" : pwd.get();
        // The password must be 6 to 16 characters inclusive; it is not trimmed, so spaces count
        // toward the length.
        pwdErr.set(password.length() < 6 || password.length() > 16 ? "密码为6-16位" : null);
        if (!ok || verifyCodeErr.get() != null || pwdErr.get() != null) {
            return;
        }
        // The agreement checkbox is only required when registering; a password reset skips it.
        if (isRegister.get() && !isAgree.get()) {
            showToast("请先阅读并同意用户协议");
            return;
        }
        isRegistering.set(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone());
        params.put("code", code);
        params.put("pwd", password);
        LoginMgr.getInstance().userRequest(getContext(), isRegister.get() ? "register" : "resetPwd", params, new LoginMgr.UserCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                isRegistering.set(false);
                if (isRegister.get()) {
                    LoginMgr.getInstance().onLoginSuccess(data);
                    showToast("注册成功");
                } else {
                    showToast("密码重置成功，请登录");
                }
                // timer is still null if no code was requested on this screen, hence the check.
                if (timer != null) {
                    timer.cancel();
                }
                finish();
            }

            @Override
            public void onFail(String msg) {
                isRegistering.set(false);
                showToast(msg);
            }
        });
    }

    public void clickAgreement(View view) {
        BaseWebActivity.open(getContext(), LoginMgr.getInstance().getAgreementUrl(), "用户协议");
    }
}
