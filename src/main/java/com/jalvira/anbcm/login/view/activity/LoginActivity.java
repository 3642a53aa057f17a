/*
 * Login screen: the user enters a phone number plus an SMS code or a password, ticks the agreement
 * box and submits through LoginMgr.userRequest. sendCode starts a 60-second resend countdown
 * before its request and rolls it back on failure. login blocks double submission with a flag; on
 * success it hands the reply to LoginMgr.onLoginSuccess and closes. The register and
 * forgot-password links open RegisterOrResetActivity, and onRestart closes this screen if that
 * flow left the user logged in.
 */
package com.jalvira.anbcm.login.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvira.anbcm.R;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.webkit.view.activity.BaseWebActivity;
import com.jalvira.anbui.view.activity.BaseActivity;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 手机号 + 验证码登录，也可切换为手机号 + 密码登录。
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Exactly 11 digits starting with 1; a 12-digit number or one starting with 2 fails. Input is
     * trimmed before matching.
     */
    public static final String PHONE_REGEX = "^1\\d{10}$";
    private EditText phoneEt;
    private EditText codeEt;
    private TextView getCodeTv;
    private CheckBox agreeCb;
    /**
     * Non-null while a resend countdown is running; sendCode uses it as its busy flag.
     */
    private CountDownTimer timer;
    private boolean logining = false;
    /**
     * false means SMS code and true means password; the same EditText holds either one.
     */
    private boolean pwdMode = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anbcm_login_activity);
        initToolBar("登录");
        phoneEt = (EditText) findViewById(R.id.anbcm_login_phone);
        codeEt = (EditText) findViewById(R.id.anbcm_login_code);
        getCodeTv = (TextView) findViewById(R.id.anbcm_login_getcode);
        agreeCb = (CheckBox) findViewById(R.id.anbcm_login_agree);
        // Prefills the last stored phone number, which is empty when there is none.
        phoneEt.setText(LoginMgr.getInstance().getUserPhoneNum());
        getCodeTv.setOnClickListener(this);
        findViewById(R.id.anbcm_login_btn).setOnClickListener(this);
        findViewById(R.id.anbcm_login_agreement).setOnClickListener(this);
        findViewById(R.id.anbcm_login_privacy).setOnClickListener(this);
        findViewById(R.id.anbcm_login_register).setOnClickListener(this);
        findViewById(R.id.anbcm_login_forget).setOnClickListener(this);
        findViewById(R.id.anbcm_login_mode).setOnClickListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 在注册页完成注册后即已登录
        if (LoginMgr.getInstance().isLogin()) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.anbcm_login_getcode) {
            sendCode();
        } else if (id == R.id.anbcm_login_mode) {
            pwdMode = !pwdMode;
            ((TextView) v).setText(pwdMode ? "验证码登录" : "密码登录");
            // The field is cleared on each switch so a code is never sent as a password or the
            // other way round. The get-code button is hidden in password mode.
            codeEt.setText("");
            codeEt.setHint(pwdMode ? "请输入密码" : "请输入验证码");
            codeEt.setInputType(pwdMode ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER);
            getCodeTv.setVisibility(pwdMode ? View.GONE : View.VISIBLE);
        } else if (id == R.id.anbcm_login_btn) {
            login();
        } else if (id == R.id.anbcm_login_agreement) {
            BaseWebActivity.open(this, LoginMgr.getInstance().getAgreementUrl(), "用户协议");
        } else if (id == R.id.anbcm_login_privacy) {
            BaseWebActivity.open(this, LoginMgr.getInstance().getPrivacyUrl(), "隐私政策");
        } else {
            // Only register and forget reach this branch; IS_REGISTER is true only for the
            // register link.
            Intent intent = new Intent(this, RegisterOrResetActivity.class);
            intent.putExtra(RegisterOrResetActivity.IS_REGISTER, id == R.id.anbcm_login_register);
            startActivity(intent);
        }
    }

    private String phone() {
        return phoneEt.getText().toString().trim();
    }

    private void sendCode() {
        // Taps are ignored while a countdown runs.
        if (timer != null) {
            return;
        }
        if (!phone().matches(PHONE_REGEX)) {
            phoneEt.setError("请输入正确的手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone());
        params.put("type", "login");
        // The countdown starts before the request is sent, so repeated taps are blocked at once.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds round up: 59,400 ms left shows 60s, and 58,999 ms shows 59s.
                getCodeTv.setText((millisUntilFinished + 999) / 1000 + "s后重发");
            }

            @Override
            public void onFinish() {
                timer = null;
                getCodeTv.setText("重新获取");
            }
        }.start();
        LoginMgr.getInstance().userRequest(this, "sendCode", params, new LoginMgr.UserCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                showToast("验证码已发送");
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
                // Cancelling and then calling onFinish by hand clears timer and resets the label,
                // so the user can retry at once.
                if (timer != null) {
                    timer.cancel();
                    timer.onFinish();
                }
            }
        });
    }

    private void login() {
        if (logining) {
            return;
        }
        if (!phone().matches(PHONE_REGEX)) {
            phoneEt.setError("请输入正确的手机号");
            return;
        }
        String code = codeEt.getText().toString().trim();
        if (code.isEmpty()) {
            codeEt.setError(pwdMode ? "请输入密码" : "请输入验证码");
            return;
        }
        if (!agreeCb.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        // Set only after every check passes; both callbacks reset it.
        logining = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone());
        // Password mode sends pwd and code mode sends code, both through the same login method.
        params.put(pwdMode ? "pwd" : "code", code);
        LoginMgr.getInstance().userRequest(this, "login", params, new LoginMgr.UserCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                logining = false;
                // onLoginSuccess stores the data and posts LoginsuccessEvent before this screen
                // finishes.
                LoginMgr.getInstance().onLoginSuccess(data);
                showToast("登录成功");
                finish();
            }

            @Override
            public void onFail(String msg) {
                logining = false;
                showToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops onTick from updating the views after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
