package com.jalvira.anbui.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.jalvira.anbui.R;

/**
 * Base screen. The window has no action bar of its own: a screen whose layout holds the
 * anbui_toolbar uses that toolbar as its action bar.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setStatusHintColor(false);
    }

    /**
     * White status bar text when isWhiteColor, dark text otherwise (API 23 and up).
     */
    public void setStatusHintColor(boolean isWhiteColor) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(isWhiteColor ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void initToolBar(String title) {
        initToolBar(title, null);
    }

    /**
     * Makes the layout's anbui_toolbar the action bar with this title; the back button finishes
     * the screen and, when given, the listener gets the menu clicks.
     */
    public void initToolBar(String title, Toolbar.OnMenuItemClickListener itemClickListener) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.anbui_toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (itemClickListener != null) {
            toolbar.setOnMenuItemClickListener(itemClickListener);
        }
    }

    /**
     * The action bar's home (back) button closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
