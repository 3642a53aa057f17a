/*
 * Shows a single post's detail screen with a collapsing header, pull-to-refresh, a comment list
 * that loads more on scroll, and a comment bar with an emoji panel. onCreate installs the view
 * model, wires the views and listeners in initViews, then hands the post id from the intent to the
 * view model. The first load runs through posted Handler callbacks (about 400 ms, then a further
 * 800 ms), so it always happens after onCreate has set the id. The activity mostly forwards
 * scroll, click, back, touch and EventBus events to the view model, which does the loading and
 * comment handling.
 */
package com.jalvira.housedecorate.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.anbui.view.widgets.recyclerview.LinearRecyclerViewLoadMoreListener;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdDynamicDetailActivityBinding;
import com.jalvira.housedecorate.utils.HDCommonUtils;
import com.jalvira.housedecorate.viewmodel.HDCommentDetailVM;
import com.jalvira.housedecorate.viewmodel.HDDynamicDetailVM;
import com.jalvira.housedecorate.viewmodel.item.HDDynamicDetailCommentItemVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 装修圈帖子详情
 */
@Route(path = "/housedecorate/dynamicDetail")
public class HDDynamicDetailActivity extends BindingBaseActivity<HDDynamicDetailVM, HdDynamicDetailActivityBinding> {
    /**
     * Intent extra key whose string value is read in onCreate as the post id.
     */
    public static final String DYNAMIC_ID = "noteId";
    public static final String CURRENT_IMG_URL = "currentImgUrl";
    private EditText commentEdit;
    private View emojiButton, commentButton;

    @Override
    protected int getLayoutId() {
        return R.layout.hd_dynamic_detail_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdDynamicDetailVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, which reads getViewModel() throughout.
        setContentViewModel(new HDDynamicDetailVM(this));
        HDCommonUtils.setTranslucentActivity(this, getBinding().getRoot().findViewById(R.id.rl_whole));
        initViews();
        String id = getIntent().getStringExtra(DYNAMIC_ID);
        getViewModel().setDynamicId(id);
        // Paired with unregister in onDestroy; the @Subscribe methods below are delivered on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    private void initViews() {
        commentEdit = (EditText) getBinding().commentBar.findViewById(R.id.et_comment);
        emojiButton = getBinding().commentBar.findViewById(R.id.img_emoji);
        commentButton = getBinding().commentBar.findViewById(R.id.tv_comment_btn);

        getBinding().rvDynamicDetail.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvDynamicDetail.addOnScrollListener(new LinearRecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getViewModel().loadMore();
            }
        });
        getBinding().rvDynamicDetailImgList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("fxxk", "dx = " + dx + " dy = " + dy);
            }
        });
        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel().sendComment();
            }
        });
        // Gives the view model direct access to the comment input field, next to the send handler
        // above.
        getViewModel().mCommentEdit = commentEdit;
        getViewModel().initLoadMoreView();

        HDCommonUtils.initCommentBar(this, getBinding().kpsllPanelView
                , getBinding().hdevEmoji, commentEdit, emojiButton, getViewModel());
        HDCommonUtils.recyclerViewAddListener(getBinding().rvDynamicDetail, getBinding().kpsllPanelView, getViewModel());

        getBinding().srlDynamicDetail.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        AppBarLayout ablDecorateUserInfo = getBinding().ablDecorateUserInfo;
        int color = ContextCompat.getColor(this, R.color.colorToolbarBg);
        // Starts the toolbar background fully transparent while keeping the RGB of the toolbar
        // color, so the offset listener only has to change the alpha.
        getBinding().rlDynamicDetail.setBackgroundColor(Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)));
        ablDecorateUserInfo.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0);
                // once it starts collapsing, any running refresh spinner is stopped and refresh is
                // disabled.
                if (verticalOffset >= 0) {
                    getBinding().srlDynamicDetail.setEnabled(true);
                } else {
                    if (getBinding().srlDynamicDetail.isRefreshing()) {
                        // The spinner is stopped through the view's message queue rather than
                        // directly inside the offset callback.
                        getBinding().srlDynamicDetail.post(new Runnable() {
                            @Override
                            public void run() {
                                getBinding().srlDynamicDetail.setRefreshing(false);
                            }
                        });
                    }
                    getBinding().srlDynamicDetail.setEnabled(false);
                }
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Skips the alpha math when there is nothing to collapse, which also avoids
                // dividing by zero.
                if (totalScrollRange != 0) {
                    // mAbc变化范围为：0 ~ 255
                    float abs = (Math.abs(verticalOffset));
                    // Example: offset -150 with a total range of 300 gives 150 / 300 * 255 =
                    // 127.5.
                    float mAbc = abs / totalScrollRange * 255;

                    // Past roughly half collapsed, the user info row is shown and plain dark icons
                    // are used; otherwise the row is hidden and the icons sit on a round
                    // background. With 127.5 from the example, the collapsed style is chosen.
                    if (mAbc > 127) {
                        getBinding().llDynamicUserInfo.setVisibility(View.VISIBLE);
                        getBinding().imgBack.setImageResource(R.drawable.hd_ic_back);
                        getBinding().imgBack.setBackgroundColor(Color.TRANSPARENT);
                        getBinding().imgOption.setImageResource(R.drawable.hd_dynamic_detail_option_black);
                        getBinding().imgOption.setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        getBinding().llDynamicUserInfo.setVisibility(View.GONE);
                        getBinding().imgBack.setImageResource(R.drawable.hd_da_shape);
                        getBinding().imgBack.setBackgroundResource(R.drawable.hd_bg_icon);
                        getBinding().imgOption.setImageResource(R.drawable.hd_dynamic_detail_option);
                        getBinding().imgOption.setBackgroundResource(R.drawable.hd_bg_icon);
                    }

                    // The header alpha is scaled by the toolbar color's own alpha. With an opaque
                    // color, mAbc 255 gives 255 and 127.5 gives 127.
                    getBinding().rlDynamicDetail.setBackgroundColor(Color.argb((int) (mAbc * Color.alpha(color) / 255), Color.red(color), Color.green(color), Color.blue(color)));
                }
            }
        });
        // The listener is also stored in a field because autoRefresh calls it by hand;
        // SwipeRefreshLayout.setRefreshing(true) does not invoke onRefresh.
        getBinding().srlDynamicDetail.setOnRefreshListener(refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the first page 800 ms after the pull, via initData(false, "").
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getViewModel().initData(false, "");
                    }
                }, 800);
            }
        });
        autoRefresh();
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * After 400 ms, moves the spinner to between 10 dp and 60 dp from the top, shows it, and runs
     * the stored refresh listener. The initial load therefore starts about 1.2 s after creation.
     * refreshListener is already non-null here because initViews assigns it before calling this
     * method.
     */
    public void autoRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().srlDynamicDetail.setProgressViewOffset(false, AnbcmUtils.dip2px(HDDynamicDetailActivity.this
                        , 10), AnbcmUtils.dip2px(HDDynamicDetailActivity.this, 60));
                getBinding().srlDynamicDetail.setRefreshing(true);
                refreshListener.onRefresh();
            }
        },400);
    }

    @Override
    public void onBackPressed() {
        KPSwitchFSPanelLinearLayout panelLinearLayout = getBinding().kpsllPanelView;
        // Back first closes an open emoji or keyboard panel and tells the view model; only when
        // the panel is hidden does it leave the screen.
        if (panelLinearLayout.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(panelLinearLayout);
            getViewModel().onKeyboardStateChange(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity unconsumed by child views close an open panel when the
        // finger lifts.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            KPSwitchFSPanelLinearLayout panelLinearLayout = getBinding().kpsllPanelView;
            if (panelLinearLayout.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(panelLinearLayout);
                getViewModel().onKeyboardStateChange(false);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentClick(HDDynamicDetailCommentItemVM.HDDynamicDetailCommentEvent e) {
        // Every registered detail screen receives this event, so only the screen that owns the
        // tapped comment item opens its comment bar.
        if (e.hdDynamicDetailCommentItemVM.getContext() == this) {
            getViewModel().showCommentBar(e.hdDynamicDetailCommentItemVM);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendComment(HDCommentDetailVM.HDCommentEvent e) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteComment(AnbCommonEvent e) {
        // Only the delete-comment action is handled; param1 is passed to removeComment, and other
        // actions are ignored.
        switch (e.getAction()) {
            case "com.jalvira.housedecorate.event.deleteComment":
                getViewModel().removeComment(e.getParam1());
                break;
        }
    }
}
