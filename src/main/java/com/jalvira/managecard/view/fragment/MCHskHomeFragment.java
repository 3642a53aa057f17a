/*
 * A base home-screen fragment for the bill list, with subclasses supplying the layout fields.
 * onCreate registers on EventBus and reads the launch arguments, and onDetach unregisters.
 * onCreateView builds the view model, wires the app bar, pull-to-refresh and list, then starts an
 * automatic refresh. Login, logout, delete, sync and refresh events arriving through EventBus are
 * passed to MCHskHomeViewModel. A card-delete message that arrives while the fragment is not
 * resumed is stored in waitDeleteMsg and applied in onResume.
 */
package com.jalvira.managecard.view.fragment;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.gps.widget.InnerGridView;
import com.jalvira.anbcm.login.event.LoginsuccessEvent;
import com.jalvira.anbcm.login.event.LogoutEvent;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.managecard.utils.BillWBSUtils;
import com.jalvira.managecard.utils.CreditCardBillUtils;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;
import com.jalvira.managecard.view.activity.MCBillListActivity;
import com.jalvira.managecard.view.widget.MCActionPicDialog;
import com.jalvira.managecard.view.widget.MCOneKeyUpdateView;
import com.jalvira.managecard.viewmodel.MCHskHomeViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Subclasses supply initParams and initViews. onCreateView calls initViews after
 * super.onCreateView, and initViews must assign hskHomeAppbar, hskHomePtr, hskHomeRv, mainEntryLv
 * and oneKeyUpdateView, because they are used immediately afterwards.
 */
public abstract class MCHskHomeFragment<B extends ViewDataBinding> extends BindingBaseFragment<MCHskHomeViewModel, B> {
    /**
     * Compared with LoginsuccessEvent.getAction(), so a login started for import opens the
     * add-bill flow once data starts reloading.
     */
    public static final String GO_IMPORT = "go_import";
    public static final String GO_ANALYSIS = "go_analysis";


    //使用模版的id
    public static int TEMPLATE_ID = 0;
    /**
     * Holds a cloned card-delete message received while not resumed; onResume passes it to
     * dealWaitBean whenever it is non-null.
     */
    public MCAccountBillDetailActivity.CardDeleteMsg waitDeleteMsg = null;
    /**
     * 从其他页面进这个也。
     */
    public boolean inActivity = false;

    /**
     * Taken from the "embedinloan" argument; stays "0" when there are no arguments or the key is
     * absent, and is passed to the view model's initViews.
     */
    public String fromLoan = "0";

    /**
     * Runs first in onCreateView, before the view model is created or the layout is inflated.
     */
    protected abstract void initParams();

    protected abstract void initViews();

    public AppBarLayout hskHomeAppbar;
    public SwipeRefreshLayout hskHomePtr;
    public RecyclerView hskHomeRv;
    public InnerGridView mainEntryLv;
    public MCOneKeyUpdateView oneKeyUpdateView;
    /**
     * Created only when inActivity is false, so it stays null for embedded use; onHiddenChanged
     * checks for that.
     */
    public MCActionPicDialog mActionDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDetach, so events keep arriving after the view is
        // destroyed, as long as the fragment is attached.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            inActivity = getArguments().getBoolean(MCBillListActivity.INACTIVITY);
            fromLoan = getArguments().getString("embedinloan", "0");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        try {
            // Failures are printed and swallowed so the detach still completes.
            BillWBSUtils.getInstance().closeAllClientConnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initParams();
        setContentViewModel(new MCHskHomeViewModel(this));
        // The base class inflates the binding here, and initViews depends on that having happened.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initViews();
        // Embedded in an activity, the app bar is hidden and no action dialog is created.
        if (inActivity) {
            hskHomeAppbar.setVisibility(View.GONE);
        } else {
            mActionDialog = new MCActionPicDialog(getContext(), this, MCNetConfig.iterativeVersionCode, "POPUP_INDEX");
            mActionDialog.showActionIfNecessary();
        }
        // The view model receives the refresh layout and entry views before any load is triggered
        // by autoRefresh.
        getViewModel().initViews(hskHomePtr, mainEntryLv, oneKeyUpdateView, inActivity, fromLoan);
        hskHomePtr.setColorSchemeColors(Color.RED, Color.RED, Color.RED, Color.RED);
        hskHomeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //这个方法可以实现item的移除动画
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Add and remove animations each last 1000 ms, so inserted or deleted bill rows animate
        // slowly.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        hskHomeRv.setItemAnimator(itemAnimator);
        // appbar收起时禁用下拉刷新
        hskHomeAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when fully expanded and negative while collapsing, so
                // pull-to-refresh works only with the bar fully open. Any running refresh is
                // stopped through post, on a later pass of the UI thread.
                if (i >= 0) {
                    hskHomePtr.setEnabled(true);
                } else {
                    if (hskHomePtr.isRefreshing()) {
                        hskHomePtr.post(new Runnable() {
                            @Override
                            public void run() {
                                hskHomePtr.setRefreshing(false);
                            }
                        });
                    }
                    hskHomePtr.setEnabled(false);
                }
            }
        });

        hskHomeRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            float lastY = 0;
            // Direction is judged from the first visible child's Y. For example, lastY −40 and new
            // Y 0 give a difference of 40 ≥ 0, so scrollingUp is true.
            boolean scrollingUp = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the first visible child's top at Y 0 after an upward
                // scroll, the app bar is re-expanded with animation.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getChildAt(0).getY() == 0) {
                    if (scrollingUp) {
                        hskHomeAppbar.setExpanded(true, true);
                        scrollingUp = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollingUp = (recyclerView.getChildAt(0).getY() - lastY >= 0);
                lastY = recyclerView.getChildAt(0).getY();
            }
        });

        // The listener is kept in refreshListener as well, so autoRefresh can invoke it directly.
        hskHomePtr.setOnRefreshListener(refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Handler is bound to the thread creating it, here the main thread, and
                // loadData runs 200 ms after the refresh gesture.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getViewModel().loadData();
                    }
                }, 200);

            }
        });
        // Together with the 200 ms in onRefresh, the first load starts about 300 ms after view
        // creation.
        autoRefresh();
        return view;
    }

    /**
     * autoRefresh reads this, so it must run only after onCreateView has assigned it.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    public void onResume() {
        super.onResume();
        // Applies a delete that arrived while paused; the field is not reset here.
        if (waitDeleteMsg != null) {
            getViewModel().dealWaitBean(waitDeleteMsg);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only non-embedded instances have a dialog, so embedded ones skip this.
        if (!hidden && mActionDialog != null) {
            mActionDialog.showWaitDialog();
        }
    }

    public void autoRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The spinner is shown first, because calling the listener directly does not
                // display it.
                hskHomePtr.setRefreshing(true);
                refreshListener.onRefresh();
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginsuccessEvent event) {
        // Data is reloaded on every login, then the event's action may additionally open import or
        // analysis, passing a null view.
        getViewModel().loadData();
        if (GO_IMPORT.equals(event.getAction())) {
            getViewModel().onAddBillClick(null);
        } else if (GO_ANALYSIS.equals(event.getAction())) {
            getViewModel().onAnalysisClick(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        try {
            // Socket connections are closed before the view model's logout; failures are printed
            // and ignored.
            BillWBSUtils.getInstance().closeAllClientConnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getViewModel().loginOut();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MCAccountBillDetailActivity.CardDeleteMsg event) {
        // When resumed, the delete is handled at once; otherwise the clone is parked until
        // onResume.
        if (isResumed()) {
            getViewModel().dealWaitBean(event.clone());
        } else {
            waitDeleteMsg = event.clone();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MCAccountBillDetailActivity.RecordDeleteMsg event) {
        getViewModel().loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AnbCommonEvent event) {
        // Any of the three refresh or update-card actions reloads data; the closetoggle action
        // clears calendar entries instead.
        if ("com.jalvira.managecardmodule.event.refreshcard".equals(event.getAction()) || "com.jalvira.managecardmodule.event.updatecardinfofinish".equals(event.getAction()) || "com.jalvira.managecardmodule.event.updatecardinfo".equals(event.getAction())) {
            getViewModel().loadData();
        } else if ("com.jalvira.enjoycardmodule.event.closetoggle".equals(event.getAction())) {
            // Both observeOn and subscribeOn use the io scheduler, so deleteAllCalendar runs off
            // the main thread.
            Observable.just("")
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            getViewModel().deleteAllCalendar(true);
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncBillUpdateEvent event) {
        // Forwards only the bill id carried by the event.
        getViewModel().syncBillUpdate(event.billId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //别个人的数据过来的通知
    public void onMessageEvent(CreditCardBillUtils.CreditCardInfo event) {
        // The whole card info object is handed to syncBillImport.
        getViewModel().syncBillImport(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OneKeyUpdateClickEvent event) {
        getViewModel().dealOnekeyUpdateClickEvent();
    }

    /**
     * Carries no data; posting it makes the subscribed fragment call dealOnekeyUpdateClickEvent.
     */
    public static class OneKeyUpdateClickEvent {

    }

    /**
     * 账单同步完成通知
     */
    public static class SyncBillUpdateEvent {
        public String billId;

        public SyncBillUpdateEvent(String billId) {
            this.billId = billId;
        }
    }

    /**
     * Unlike SyncBillUpdateEvent, the bill id here is an int.
     */
    public static class BillNotificationEvent {
        public String content;
        public int billId;

        public BillNotificationEvent(String msg, int billId) {
            this.content = msg;
            this.billId = billId;
        }
    }

    /**
     * toString returns the code rather than the constant name, e.g. SHZD prints "2".
     */
    public enum BillType {
        XYK("1"),
        SHZD("2"),
        ZDYZD("3");

        private String type;

        BillType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }

    /**
     * As with BillType, toString yields the code, e.g. YYQ prints "3".
     */
    public enum BillStatus {
        WCZ("1"),
        WDQ("2"),
        YYQ("3");

        private String statusCode;

        BillStatus(String status) {
            this.statusCode = status;
        }

        @Override
        public String toString() {
            return statusCode;
        }
    }

    /**
     * getType and toString expose the same number, e.g. EMPTY.getType() is 4 and EMPTY.toString()
     * is "4".
     */
    public enum BillItemType {
        /**
         * 账单类型的item
         */
        BILL(1),
        /**
         * 广告样式item
         */
        AD_LOAN(2),
        /**
         * 导入账单按钮那种itemtype
         */
        IMPORT_BTN(3),
        /**
         * 当月无账单，还款提醒样式
         */
        EMPTY(4),
        /**
         * 同步账单的item
         */
        IMPORT_ITEM(5)
        ;



        private int type;

        BillItemType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        @Override
        public String toString() {
            return String.valueOf(type);
        }
    }


}
