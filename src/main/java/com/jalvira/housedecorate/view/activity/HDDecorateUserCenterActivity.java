/*
 * Shows a user's profile page with a collapsing header, a ViewPager of the user's content and
 * swipe-to-refresh, all backed by HDDecorateUserCenterVM. The intent's user id goes into the view
 * model. The app bar offset decides when swipe refresh is enabled and fades the toolbar background
 * in as the header collapses. It also swaps the back and option buttons between a light and a dark
 * style. A refresh, either a manual pull or the automatic one 400 ms after setup, waits 800 ms,
 * reloads the view model and posts a refresh event. EventBus subscriptions handle background
 * upload, new diaries, picture details and logout.
 */
package com.jalvira.housedecorate.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbcm.login.event.LogoutEvent;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdDecorateUserCenterActivityBinding;
import com.jalvira.housedecorate.viewmodel.HDDecorateUserCenterVM;
import com.jalvira.housedecorate.viewmodel.item.HDDecorateUserPicItemVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/housedecorate/decorateUserCenter")
public class HDDecorateUserCenterActivity extends BindingBaseActivity<HDDecorateUserCenterVM,HdDecorateUserCenterActivityBinding> {

    public static final String HD_USER_ID = "userId";
    /**
     * Kept in fields so onDestroy can remove them; refreshListener is also called directly by
     * autoRefresh.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private ViewPager.OnPageChangeListener pageListener;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    protected int getLayoutId() {
        return R.layout.hd_decorate_user_center_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdDecorateUserCenterVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HDDecorateUserCenterVM(this));
        // Set before setupListeners, whose automatic refresh later calls initData.
        getViewModel().userId.set(getIntent().getStringExtra(HD_USER_ID));
        setupListeners();
        EventBus.getDefault().register(this);
    }

    private void setupListeners() {
        getBinding().srlUserCenterDetail.setColorSchemeColors(ContextCompat.getColor(this,R.color.colorPrimary));
        final int toolbarColor = ContextCompat.getColor(this,R.color.colorToolbarBg);
        // The toolbar background starts fully transparent, using the toolbar color's RGB.
        getBinding().rlDynamicDetail.setBackgroundColor(Color.argb(0,Color.red(toolbarColor),Color.green(toolbarColor),Color.blue(toolbarColor)));
        offsetListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the header is fully expanded, and collapsing makes it
                // negative. Swipe refresh is allowed only when fully expanded and the avatar
                // preview is gone.
                if(verticalOffset>=0 && getBinding().rlAvatarShow.getVisibility()==View.GONE) {
                    getBinding().srlUserCenterDetail.setEnabled(true);
                }else {
                    // A running spinner is stopped on a later frame before refresh is disabled.
                    if(getBinding().srlUserCenterDetail.isRefreshing()) {
                        getBinding().srlUserCenterDetail.post(new Runnable() {
                            @Override
                            public void run() {
                                getBinding().srlUserCenterDetail.setRefreshing(false);
                            }
                        });
                    }
                    getBinding().srlUserCenterDetail.setEnabled(false);
                }
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Skips the fade when the bar has no scroll range, which would otherwise divide by
                // zero.
                if (totalScrollRange != 0) {
                    // scroll progress scaled to 0..255
                    float scrollAlpha = (float) Math.abs(verticalOffset) / totalScrollRange * 255f;
                    // 127.5 is above 127, so once the header is more than half collapsed the user
                    // info shows and the buttons switch to dark icons on a transparent background.
                    if (scrollAlpha > 127) {
                        getBinding().llDynamicUserInfo.setVisibility(View.VISIBLE);
                        getBinding().imgBack.setImageResource(R.drawable.hd_ic_back);
                        getBinding().imgBack.setBackgroundColor(Color.TRANSPARENT);
                        getBinding().imgOption.setTextColor(Color.BLACK);
                        getBinding().imgOption.setBackgroundColor(Color.TRANSPARENT);
                        getBinding().imgOption.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                    }else {
                        getBinding().llDynamicUserInfo.setVisibility(View.GONE);
                        getBinding().imgBack.setImageResource(R.drawable.hd_da_shape);
                        getBinding().imgBack.setBackgroundResource(R.drawable.hd_bg_icon);
                        getBinding().imgOption.setTextColor(Color.WHITE);
                        getBinding().imgOption.setBackgroundResource(R.drawable.hd_bg_icon);
                        getBinding().imgOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hd_user_info_edit,0,0,0);
                    }
                    // The toolbar's own alpha is scaled by the progress; with an alpha of 255 and
                    // a progress of 127.5 this gives 127 after the int cast.
                    getBinding().rlDynamicDetail.setBackgroundColor(Color.argb((int) (Color.alpha(toolbarColor) * scrollAlpha / 255f),Color.red(toolbarColor),Color.green(toolbarColor),Color.blue(toolbarColor)));
                }
            }
        };
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The view model tracks the selected page index.
                getViewModel().setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        getBinding().ablDecorateUserInfo.addOnOffsetChangedListener(offsetListener);
        getBinding().vpUserDiary.addOnPageChangeListener(pageListener);
        getBinding().ablDecorateUserInfo.addOnOffsetChangedListener(offsetListener);
        getBinding().srlUserCenterDetail.setOnRefreshListener(refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both manual pulls and autoRefresh go through this 800 ms delay before reloading.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getViewModel().initData();
                        // Other subscribers to this action are told to refresh alongside the
                        // header data.
                        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.userCenterRefresh"));
                    }
                },800);

            }
        });
        autoRefresh();
    }

    private void autoRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // setRefreshing(true) only shows the spinner and does not call the listener, so
                // onRefresh is invoked by hand on the next line.
                getBinding().srlUserCenterDetail.setProgressViewOffset(false, AnbcmUtils.dip2px(HDDecorateUserCenterActivity.this,10), AnbcmUtils.dip2px(HDDecorateUserCenterActivity.this,60));
                getBinding().srlUserCenterDetail.setRefreshing(true);
                refreshListener.onRefresh();
            }
        },400);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed before unregistering from the bus.
        if(offsetListener!=null)
            getBinding().ablDecorateUserInfo.removeOnOffsetChangedListener(offsetListener);
        if(pageListener!=null)
            getBinding().vpUserDiary.removeOnPageChangeListener(pageListener);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectedImg(AnbCommonEvent event) {
        // Actions not listed here are ignored.
        switch (event.getAction()) {
            case "com.jalvira.housedecorate.event.toshowimage":
                // Only a "userCenter" source triggers the background upload.
                if(event.getParam1().equals("userCenter"))
                    getViewModel().upLoadBg();
                break;
            case "com.jalvira.housedecorate.event.createnewdiaryfrompub":
                getViewModel().initData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPicDetail(HDDecorateUserPicItemVM item) {
        getViewModel().showPicDetail(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutEvent event) {
        // A logout event closes this page.
        finish();
    }

    @Override
    public void onBackPressed() {
        // When canBackPress returns false, the press is swallowed and the activity stays open.
        if(!getViewModel().canBackPress())
            return;
        super.onBackPressed();
    }
}
