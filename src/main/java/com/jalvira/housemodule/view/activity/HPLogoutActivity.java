/*
 * Shows a two-step notice for removing the account. Step 1 is visible on creation. The logout
 * button hides it and shows step 2, and Back from step 2 returns to step 1 instead of closing.
 * logoutStep is the only state and must match the visible panel. The hint text is coloured in part
 * through getEmphasizeText, and the join button opens an external app through a custom-scheme URI
 * built from a key stored in SpDataManager.
 */
package com.jalvira.housemodule.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HpLogoutActivityBinding;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPLogoutAccountViewModel;

/**
 * 描    述: 注销提示页面 默认为第一步，如果第一步按钮被点击，则进入第二步。
 * */

public class HPLogoutActivity extends BindingBaseActivity<HPLogoutAccountViewModel, HpLogoutActivityBinding> {

    public static final int LOGOUT_STEP_1 = 0;
    public static final int LOGOUT_STEP_2 = 1;

    /**
     * Changed only by the logout click and by onBackPressed, always together with the two panels'
     * visibility.
     */
    private int logoutStep = LOGOUT_STEP_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HPLogoutAccountViewModel(this));

        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hp_logout_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.logoutVM;
    }

    private void initViews(){
        TextView textView = (TextView) findViewById(R.id.text_hint_logout);
        textView.setText(getEmphasizeText("注销后平台上的%s，再次进入平台需重新注册。", "所有数据将消失且不可找回", Color.parseColor("#ee4f4f")));

        findViewById(R.id.log_out_step_1).setVisibility(View.VISIBLE);
        // INVISIBLE keeps step 2's space in the layout while it is hidden.
        findViewById(R.id.log_out_step_2).setVisibility(View.INVISIBLE);

        findViewById(R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HPLogoutActivity.this.logoutStep = LOGOUT_STEP_2;
                findViewById(R.id.log_out_step_1).setVisibility(View.INVISIBLE);
                findViewById(R.id.log_out_step_2).setVisibility(View.VISIBLE);

            }
        });

        findViewById(R.id.join_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinQQGroup();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // From step 2, Back only swaps the panels back and keeps the screen open; from step 1 the
        // normal back handling runs.
        if (logoutStep == LOGOUT_STEP_2) {
            logoutStep = LOGOUT_STEP_1;
            findViewById(R.id.log_out_step_1).setVisibility(View.VISIBLE);
            findViewById(R.id.log_out_step_2).setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 强调部分的红色字体样式
     */
    public static SpannableString getEmphasizeText(String wholeText, String emphasizeText, int color) {
        // Returns null when either text is null or empty, so the caller must accept a missing
        // text.
        if (TextUtils.isEmpty(wholeText) || TextUtils.isEmpty(emphasizeText)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(String.format(wholeText, emphasizeText));
        // The span starts at the first % in the template, which lines up with the inserted text
        // when the template holds a single %s. For example, "A%sB" with "xy" gives "AxyB" and
        // colours indices 1 to 3.
        int start = wholeText.indexOf("%");
        spannableString.setSpan(new ForegroundColorSpan(color), start, start + emphasizeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public boolean joinQQGroup() {
        // Falls back to an empty string when no key is stored; the URI is still built and
        // launched.
        String key = (String) SpDataManager.getInstance().get("H_QQ_GROUP_KEY","");
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // startActivity throws when no installed app handles the scheme; the catch shows a toast
        // and returns false, and success returns true.
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            Toast.makeText(this, "未安装QQ或版本过低", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
