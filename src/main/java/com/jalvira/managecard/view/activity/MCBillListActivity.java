/*
 * Hosts MCBillListFragment in the container and passes the launch extras, unchanged, as the
 * fragment's arguments.
 */
package com.jalvira.managecard.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.managecard.R;
import com.jalvira.managecard.view.fragment.MCBillListFragment;

/**
 * 账单列表页：承载账单首页，启动参数（INACTIVITY、embedinloan）原样交给它。
 */
@Route(path = "/managecardmodule/billList")
public class MCBillListActivity extends BaseActivity {
    public static String INACTIVITY = "inActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mc_bill_list_activity);
        initToolBar("账单");
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            MCBillListFragment fragment = new MCBillListFragment();
            // If the intent has no extras, the fragment gets null arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.mc_bill_list_container, fragment).commit();
        }
    }
}
