/*
 * Shows the signed-in user's avatar, phone number and nickname from LoginMgr and lets the user
 * submit a new nickname. The save button runs save(), which validates the trimmed text and sends
 * an "updateInfo" request with it. On success it stores the nickname locally, posts a
 * UserInfoChangedEvent for other listeners and closes the page.
 */
package com.jalvira.anbcm.login.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvira.anbcm.R;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.login.event.UserInfoChangedEvent;
import com.jalvira.anbui.view.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 个人资料：头像、手机号、修改昵称。
 */
public class UserInfoActivity extends BaseActivity {
    /**
     * Intent extra key for a drawable resource id shown when there is no avatar URL, while
     * loading, and when loading fails; if the extra is absent the id is 0.
     */
    public static final String DEFAULT_AVATAR = "defaultAvatar";
    private EditText nickEt;
    /**
     * Set while an update request is in flight so repeated taps do not send duplicate requests;
     * both callbacks clear it.
     */
    private boolean saving = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anbcm_user_info_activity);
        initToolBar("个人资料");
        ImageView avatar = (ImageView) findViewById(R.id.anbcm_user_avatar);
        int defaultAvatar = getIntent().getIntExtra(DEFAULT_AVATAR, 0);
        String avatarUrl = LoginMgr.getInstance().getUserAvatar();
        if (TextUtils.isEmpty(avatarUrl)) {
            avatar.setImageResource(defaultAvatar);
        } else {
            Glide.with(this).load(avatarUrl).placeholder(defaultAvatar).error(defaultAvatar).into(avatar);
        }
        ((TextView) findViewById(R.id.anbcm_user_phone)).setText(LoginMgr.getInstance().getUserPhoneNum());
        nickEt = (EditText) findViewById(R.id.anbcm_user_nick);
        nickEt.setText(LoginMgr.getInstance().getUserNickName());
        findViewById(R.id.anbcm_user_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        final String nickName = nickEt.getText().toString().trim();
        // Emptiness is checked after trimming, so a name made only of spaces shows the field error
        // instead of being sent.
        if (nickName.isEmpty()) {
            nickEt.setError("请输入昵称");
            return;
        }
        // This guard comes after validation, so an empty field still shows its error even while a
        // request is pending.
        if (saving) {
            return;
        }
        saving = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("nickName", nickName);
        LoginMgr.getInstance().userRequest(this, "updateInfo", params, new LoginMgr.UserCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                saving = false;
                // The local nickname changes only after the server confirms, so a failed request
                // leaves the stored name as it was.
                LoginMgr.getInstance().setUserNickName(nickName);
                EventBus.getDefault().post(new UserInfoChangedEvent());
                showToast("保存成功");
                finish();
            }

            @Override
            public void onFail(String msg) {
                saving = false;
                showToast(msg);
            }
        });
    }
}
