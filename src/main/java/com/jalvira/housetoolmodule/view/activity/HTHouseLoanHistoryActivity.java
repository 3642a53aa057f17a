/*
 * Shows the saved loan-calculation history in a vertical RecyclerView with dividers, plus a
 * toolbar "clear" menu item that is visible only while there is history. onCreate builds the view
 * model, lays out the list, centres the toolbar, registers on the default EventBus and then loads
 * data. Later the view model's state reaches the activity as HistoryData events, which
 * onHistoryDataChanged turns into menu visibility or a reload. The menu field, set in
 * onCreateOptionsMenu, is the state shared between the options menu and the event handler.
 */
package com.jalvira.housetoolmodule.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.anbui.view.widgets.AnbuiToolBar;
import com.jalvira.anbui.view.widgets.recyclerview.DividerItemDecoration;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtHouseLoanHistoryActivityBinding;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanHistoryViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HTHouseLoanHistoryActivity extends BindingBaseActivity<HTHouseLoanHistoryViewModel, HtHouseLoanHistoryActivityBinding> {
    /**
     * Null until onCreateOptionsMenu runs, and events that arrive before then are ignored.
     */
    private Menu menu;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HTHouseLoanHistoryViewModel(this));
        getBinding().rvHistory.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        final AnbuiToolBar toolBar = (AnbuiToolBar) findViewById(R.id.anbui_toolbar);
        // Posting defers the centring to a later turn of the main thread, after onCreate has
        // returned and initToolBar below has set the title.
        toolBar.post(new Runnable() {
            @Override
            public void run() {
                toolBar.setGravityCenter();
            }
        });
        initToolBar("历史记录", new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the clear item is handled; clearHistory's result comes back as a
                // HistoryData event, not through this return value.
                if (item.getItemId() == R.id.ht_loan_history_clear) {
                    getViewModel().clearHistory();
                }
                return false;
            }
        });

        // The isRegistered guard stops a second register of this instance. Registration comes
        // before initData so that a HistoryData posted during loading can reach
        // onHistoryDataChanged.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getViewModel().initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_house_loan_history_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.historyVM;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ht_loan_history_clear_menu, menu);
        this.menu = menu;
        // The clear item starts hidden and is shown only by a DATA_HAS event.
        this.menu.findItem(R.id.ht_loan_history_clear).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus no longer holds this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryDataChanged(final HistoryData data) {
        // The work is posted to the root view so it runs after any pending view updates; the
        // states are compared with ==, so each event carries exactly one of the four values.
        // DATA_DELETE reloads the list through initData, and the reload can in turn set the item's
        // visibility. Every branch sits behind the menu null check, so a DATA_DELETE that arrives
        // before the menu exists triggers no reload.
        getBinding().getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (menu != null) {
                    if (data.state == HistoryData.DATA_CLEAR) {
                        menu.findItem(R.id.ht_loan_history_clear).setVisible(false);
                    } else if (data.state == HistoryData.DATA_DELETE) {
                        getViewModel().initData();
                    } else if (data.state == HistoryData.DATA_HAS) {
                        menu.findItem(R.id.ht_loan_history_clear).setVisible(true);
                    } else if (data.state == HistoryData.DATA_NONE) {
                        menu.findItem(R.id.ht_loan_history_clear).setVisible(false);
                    }
                }
            }
        });
    }

    /**
     * Event posted on the default EventBus to report a change in the history list to
     * HTHouseLoanHistoryActivity.
     */
    public static class HistoryData {
        private int state;
        /**
         * The four states are distinct bits: 1, 2, 4 and 8.
         */
        public static int DATA_DELETE = 0x1;
        public static int DATA_CLEAR = DATA_DELETE << 1;
        public static int DATA_HAS = DATA_DELETE << 2;
        public static int DATA_NONE = DATA_DELETE << 3;

        public HistoryData(int state) {
            this.state = state;
        }
    }
}
