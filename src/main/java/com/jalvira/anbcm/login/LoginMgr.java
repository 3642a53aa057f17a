/*
 * Holds the process's login state: token, user id, phone, nickname and avatar in
 * SharedPreferences, plus in-memory protocol URLs and the action waiting on a login. doTarget
 * either posts LoginsuccessEvent at once or opens LoginActivity. A successful login request there
 * ends in onLoginSuccess, which stores the returned fields and posts the event with the saved
 * action. userRequest sends the user API calls for the login screens and unwraps their
 * code/desc/data reply into UserCallback. init must run first; until then reads return empty
 * strings and writes are dropped.
 */
package com.jalvira.anbcm.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvira.anbcm.login.event.LoginsuccessEvent;
import com.jalvira.anbcm.login.event.LogoutEvent;
import com.jalvira.anbcm.login.view.activity.LoginActivity;
import com.jalvira.anbcm.login.view.activity.UserInfoActivity;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.DomainMgr;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 登录状态管理：用户信息保存在 SharedPreferences "anbcm_login" 中。
 */
public class LoginMgr {
    private static final String SP_NAME = "anbcm_login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_NICK = "nickName";
    private static final String KEY_AVATAR = "avatar";
    /** 用户接口路径，接在 DomainMgr 的 http 域名之后 */
    private static final String USER_PATH = "/api/user/";

    private static volatile LoginMgr instance;
    private Context context;
    private String privacyUrl;
    private String agreementUrl;
    /**
     * Action from the last doTarget call, held until onLoginSuccess consumes it; a later doTarget
     * replaces it.
     */
    private String pendingAction = "";

    /**
     * onSuccess receives the reply's data object, or an empty object when it is absent. onFail
     * receives a message ready to show the user.
     */
    public interface UserCallback {
        void onSuccess(JSONObject data);

        void onFail(String msg);
    }

    public static LoginMgr getInstance() {
        if (instance == null) {
            synchronized (LoginMgr.class) {
                if (instance == null) {
                    instance = new LoginMgr();
                }
            }
        }
        return instance;
    }

    public void init(Context context, boolean needWx) {
        // Only the application context is kept, and each call replaces the previous one.
        this.context = context.getApplicationContext();
    }

    private SharedPreferences sp() {
        // Returns null until init, which get and put treat as having no storage.
        return context == null ? null : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        SharedPreferences sp = sp();
        return sp == null ? "" : sp.getString(key, "");
    }

    private void put(String key, String value) {
        SharedPreferences sp = sp();
        if (sp != null) {
            // A null value is stored as an empty string, so the getters never return null.
            sp.edit().putString(key, value == null ? "" : value).apply();
        }
    }

    public boolean isLogin() {
        // The stored token alone decides the state; nothing else is checked.
        return !TextUtils.isEmpty(get(KEY_TOKEN));
    }

    public String getVerifyuserToken() {
        return get(KEY_TOKEN);
    }

    public String getVerifyuserAppid() {
        return get(KEY_USER_ID);
    }

    public String getUserPhoneNum() {
        return get(KEY_PHONE);
    }

    public void setUserPhoneNum(String phone) {
        put(KEY_PHONE, phone);
    }

    public String getUserNickName() {
        return get(KEY_NICK);
    }

    public void setUserNickName(String nickName) {
        put(KEY_NICK, nickName);
    }

    public String getUserAvatar() {
        return get(KEY_AVATAR);
    }

    public void setUserAvatar(String avatar) {
        put(KEY_AVATAR, avatar);
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    /**
     * 需要登录的操作：已登录时直接发出登录成功事件，否则打开登录页，登录成功后带着 action 发出事件。
     */
    public void doTarget(Context context, String action) {
        // The action is saved before the login check so onLoginSuccess can echo it later; null
        // becomes empty.
        pendingAction = action == null ? "" : action;
        if (isLogin()) {
            EventBus.getDefault().post(new LoginsuccessEvent(pendingAction));
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Behaves the same as the two-argument form; flag does not change anything.
     */
    public void doTarget(Context context, String action, boolean flag) {
        doTarget(context, action);
    }

    /**
     * 未登录时去登录，已登录时打开个人资料页。
     */
    public void doUserInfoOption(Context context, int defaultAvatar) {
        if (!isLogin()) {
            // An empty action, so LoginsuccessEvent subscribers get no operation to resume.
            doTarget(context, "");
            return;
        }
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra(UserInfoActivity.DEFAULT_AVATAR, defaultAvatar);
        context.startActivity(intent);
    }

    /**
     * 保存服务端返回的登录信息并通知等待中的操作。
     */
    public void onLoginSuccess(JSONObject data) {
        // optString yields an empty string for missing fields, so a reply without a token leaves
        // the user logged out.
        put(KEY_TOKEN, data.optString("token"));
        put(KEY_USER_ID, data.optString("userId"));
        put(KEY_PHONE, data.optString("phone"));
        put(KEY_NICK, data.optString("nickName"));
        put(KEY_AVATAR, data.optString("avatar"));
        // The action is cleared before posting so a later login does not replay it.
        String action = pendingAction;
        pendingAction = "";
        EventBus.getDefault().post(new LoginsuccessEvent(action));
    }

    public void clearLogin() {
        SharedPreferences sp = sp();
        if (sp != null) {
            // clear removes every stored field, including the phone number that LoginActivity
            // prefills.
            sp.edit().clear().apply();
        }
        EventBus.getDefault().post(new LogoutEvent());
    }

    /**
     * 用户接口请求（登录后 HttpRequest 自动带 token），服务端返回 {code:"1", desc, data:{...}}，code 为 "1" 表示成功。
     */
    public void userRequest(Context context, String method, HashMap<String, String> params, final UserCallback callback) {
        String domain = DomainMgr.getInstance().getHttpDomain();
        // The trailing slash is trimmed so joining with /api/user/ gives a single slash instead of
        // //api/user/.
        if (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        new HttpRequest.Builder()
                .domain(domain)
                .path(USER_PATH)
                .method(method)
                .params(params)
                .post(new BaseSubscriber<String>(context) {
                    @Override
                    public void onNext(String s) {
                        try {
                            JSONObject root = new JSONObject(s);
                            // Success requires code "1"; a numeric 1 also passes, since optString
                            // converts it to text. Any other code sends desc, or 请求失败 when desc is
                            // missing, to onFail.
                            if ("1".equals(root.optString("code"))) {
                                JSONObject data = root.optJSONObject("data");
                                callback.onSuccess(data == null ? new JSONObject() : data);
                            } else {
                                callback.onFail(root.optString("desc", "请求失败"));
                            }
                        } catch (Exception e) {
                            // A reply that is not valid JSON ends here. So does any exception
                            // thrown from the callback's onSuccess.
                            callback.onFail("数据异常");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors get a fixed message, while onServerError passes the
                        // server's message through unchanged.
                        callback.onFail("网络异常，请稍后重试");
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        callback.onFail(msg);
                    }
                });
    }
}
