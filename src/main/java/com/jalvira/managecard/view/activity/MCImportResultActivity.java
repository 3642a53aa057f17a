/*
 * Shows the failure reason and code from the desc and code extras. Retry relaunches the importing
 * page with this page's own intent.
 */
package com.jalvira.managecard.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.managecard.R;

/**
 * 导入失败的结果：显示原因和错误码，可用同一卡片和登录信息重新导入。
 */
public class MCImportResultActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mc_import_result_activity);
        initToolBar("导入结果");
        ((TextView) findViewById(R.id.mc_import_result_desc)).setText("导入失败：" + getIntent().getStringExtra("desc")
                + "（错误码 " + getIntent().getStringExtra("code") + "）");
        findViewById(R.id.mc_import_retry_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying the incoming intent carries every extra to the retry, so any card and
                // login extras come along unchanged; only the target class changes.
                Intent intent = new Intent(getIntent());
                intent.setClass(MCImportResultActivity.this, MCImportingCreditCardActivity.class);
                startActivity(intent);
                // Finishing removes this result from the back stack during the retry.
                finish();
            }
        });
    }
}
