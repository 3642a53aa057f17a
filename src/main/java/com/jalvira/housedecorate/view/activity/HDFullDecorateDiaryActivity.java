/*
 * Drives the full-package decoration diary screen: a vertically scrolling list under a
 * pull-to-refresh layout, with an action bar that fades in as the list scrolls. onCreate wires the
 * view model, the refresh handler and a scroll listener that adds up each dy into scrollY. From
 * that offset the listener sets the bar's alpha, the view model's title flags and the collect
 * icon, and shows the sort bar once the first two items have scrolled under the toolbar. EventBus
 * events refresh the list after login, re-sort it, or reset scrolling to the top after a diary
 * edit; the subscription is dropped in onDestroy.
 */
package com.jalvira.housedecorate.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbcm.login.event.LoginsuccessEvent;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrDefaultHandler;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrHandler;
import com.jalvira.anbui.view.widgets.recyclerview.LinearRecyclerViewLoadMoreListener;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdFullDecorateDiaryActivityBinding;
import com.jalvira.housedecorate.viewmodel.HDFullDecorateDiaryViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc 全包日记Activity
 */
@Route(path = "/housedecorate/fullDiaryDetail")
public class HDFullDecorateDiaryActivity
        extends BindingBaseActivity<HDFullDecorateDiaryViewModel, HdFullDecorateDiaryActivityBinding> {

    public static String FULL_DIARY_ID = "diaryBookId";

    /**
     * Values compared with an event's param1 to pick the sort; anything other than SORTWITHSPACE
     * is treated as sort by time.
     */
    public static final String SORTWITHTIME = "0";
    public static final String SORTWITHSPACE = "1";

    /**
     * Static, so all instances share it; onCreate sets it back to 0 because the scroll listener
     * only ever adds deltas to it.
     */
    public static int scrollY;
    /**
     * Measured heights of list items 0 and 1. Each keeps its last value while its item is off
     * screen, so fade and header maths still work after scrolling past them.
     */
    private int firstItemHeight = 0;
    private int secondItemHeight = 0;
    /**
     * Combined height of the first two items, rewritten on every scroll event and compared with
     * scrollY to decide when the sort bar appears.
     */
    public static float RCHEADHEIGHT;

    @Override
    protected int getLayoutId() {
        return R.layout.hd_full_decorate_diary_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdFullDecorateDiaryVm;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model must be set before any getViewModel call below, including those made from
        // the listeners.
        super.onCreate(savedInstanceState);
        // Guarded so a second register call on the same instance does not happen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        scrollY = 0;
        setContentViewModel(new HDFullDecorateDiaryViewModel(this));
        getBinding().hdFullDiaryRv.setLayoutManager(new LinearLayoutManager(this));
        // The cast assumes the RecyclerView still has its default animator, which is a
        // SimpleItemAnimator. Turning off change animations stops items from cross-fading when
        // they are rebound in place.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) getBinding().hdFullDiaryRv.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        // Posts the first load with a delay rather than loading at once; see autoRefresh.
        autoRefresh();
        //下拉刷新
        getBinding().hdFullDiaryPtr.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getViewModel().updateData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // Horizontal drags should not start a pull-to-refresh.
        getBinding().hdFullDiaryPtr.disableWhenHorizontalMove(true);
        // The action bar starts fully transparent; the scroll listener raises its alpha as the
        // list moves.
        getBinding().hdFullDiaryActionbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // Hidden until the header items have scrolled under the toolbar.
        getBinding().hdFullDiaryChoose.setVisibility(View.GONE);

        getBinding().hdFullDiaryRv.addOnScrollListener(new LinearRecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getViewModel().loadMoreData();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;

                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // findViewByPosition returns null once position 0 is recycled off screen. The
                // exception is then caught and firstItemHeight keeps its previous measurement.
                try {
                    View firstVisiableChildView = mLayoutManager.findViewByPosition(0);
                    firstItemHeight = firstVisiableChildView.getMeasuredHeight();
                } catch (Exception e) {
                }
                try {
                    View secondVisiableChildView = mLayoutManager.findViewByPosition(1);
                    secondItemHeight = secondVisiableChildView.getMeasuredHeight();
                } catch (Exception e) {
                }

                RCHEADHEIGHT = firstItemHeight + secondItemHeight;

                float yPos = scrollY;
                // Fade value is 225 times the share of the first item scrolled past. With
                // firstItemHeight 450 and scrollY 225: 225 × 0.5 = 112, below 127, so the bar
                // stays light and the title is hidden. If firstItemHeight is still 0, a positive
                // offset gives Infinity, which casts to Integer.MAX_VALUE and takes the i > 255
                // branch. An offset of 0 gives NaN, which casts to 0.
                int i = (int) (225 * (yPos / (float) firstItemHeight));

                // A negative i, from a negative scrollY, matches neither branch and leaves the bar
                // as it was.
                if (i >= 0 && i <= 255) {
                    getBinding().hdFullDiaryActionbar.setBackgroundColor(Color.argb(i, 255, 255, 255));
                    if (i < 127) {
                        getViewModel().showBlackBg.set(false);
                        getViewModel().showTitleDesc.set(false);
                    } else {
                        getViewModel().showBlackBg.set(true);
                    }
                    // The icon follows the background only while the diary is not collected, so
                    // the collected icon is never replaced here.
                    if (!getViewModel().isCollected) {
                        if (getViewModel().showBlackBg.get()) {
                            getBinding().hdFullDiaryCollecIv.setImageResource(R.drawable.hd_ic_xing);
                        } else {
                            getBinding().hdFullDiaryCollecIv.setImageResource(R.drawable.hd_da_like);
                        }
                    }
                } else if (i > 255) {
                    getBinding().hdFullDiaryActionbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    getViewModel().showBlackBg.set(true);
                    getViewModel().showTitleDesc.set(true);
                    if (!getViewModel().isCollected) {
                        getBinding().hdFullDiaryCollecIv.setImageResource(R.drawable.hd_ic_xing);
                    }
                }
                // Example: items of 450 and 300 with a toolbar of 168 px show the sort bar from
                // scrollY 582 onward.
                if (yPos >= RCHEADHEIGHT - getResources().getDimension(R.dimen.anbuiToolbarHeight)) {
                    getBinding().hdFullDiaryChoose.setVisibility(View.VISIBLE);
                } else {
                    getBinding().hdFullDiaryChoose.setVisibility(View.GONE);
                }
            }
        });
        getViewModel().setLoadMore();
    }

    /*登录成功去点赞或者举报*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginsuccessEvent event) {
        // Both login follow-up actions just reload the whole list.
        if ("com.jalvira.housedecorate.event.logincollect".equals(event.getAction())) {
            autoRefresh();
        } else if ("com.jalvira.housedecorate.event.loginreport".equals(event.getAction())) {
            autoRefresh();
        }
    }

    /*部分刷新内容*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartRefreshEvent(AnbCommonEvent event) {
        if ("com.jalvira.housedecorate.event.fulldiaryrecycrefresh".equals(event.getAction())) {
            // The two sort flags are set as an exclusive pair before the view model reloads data
            // for the chosen type.
            if (SORTWITHSPACE.equals(event.getParam1())) {
                getViewModel().sortWithTime.set(false);
                getViewModel().sortWithSpace.set(true);
            } else {
                getViewModel().sortWithSpace.set(false);
                getViewModel().sortWithTime.set(true);

            }
            getViewModel().changeDataForType(event.getParam1());
        }
    }

    /*修改日记成功*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyDiaryEvent(AnbCommonEvent event) {
        if ("com.jalvira.housedecorate.event.modifydiarysuccess".equals(event.getAction())) {
            // Reset with the jump to the top so the summed offset matches the new position, and
            // hide the sort bar because the header is visible again.
            scrollY = 0;
            getBinding().hdFullDiaryRv.scrollToPosition(0);
            autoRefresh();
            getBinding().hdFullDiaryChoose.setVisibility(View.GONE);
            showToast("修改成功！");
        }
    }


    public void autoRefresh() {
        // Runs 200 ms later on the RecyclerView's handler. This gives the layout time to attach
        // before the pull-to-refresh view is asked to refresh itself with its header shown.
        getBinding().hdFullDiaryRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().hdFullDiaryPtr.autoRefresh(true);
            }
        }, 200);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
