/*
 * Pull-list screen whose view model is an HPUserMsgLikesVM created by viewModel(). It reads the
 * "isread" intent extra. When that extra is "1", leaving through the toolbar home item or the back
 * key calls the same static requestRead as the comment screen, but with type "2".
 */
package com.jalvira.housemodule.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgCommentVM;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgLikesVM;

public class HPUserMsgLikesActivity extends HPBasePullActivity<HPUserMsgLikesVM> {
    private String readFlag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() != null){
            readFlag = getIntent().getStringExtra("isread");
        }
    }

    @Override
    public HPUserMsgLikesVM viewModel() {
        return new HPUserMsgLikesVM(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && "1".equals(readFlag)) {
            HPUserMsgCommentVM.requestRead(HPUserMsgLikesActivity.this, "2");
        }
        return super.onOptionsItemSelected(item);
    }
    //物理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Fires on the back key-down, before super handles the key, so the read request is issued
        // before the default back handling.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && "1".equals(readFlag)){
            HPUserMsgCommentVM.requestRead(HPUserMsgLikesActivity.this, "2");
        }
        return super.onKeyDown(keyCode, event);
    }
}
