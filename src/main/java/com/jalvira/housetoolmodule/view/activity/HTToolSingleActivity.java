/*
 * Routable single-tool host, opened through the ARouter path with a tool id extra that the view
 * model uses to set up the chosen tool. The activity relays city changes from the EventBus to the
 * model and pins the toolbar's right-hand layout to the right. It watches global layout so that
 * the main container is raised above the soft keyboard when the keyboard would cover it. For one
 * tool id, back is handed to a fragment through an OnFinish event instead of closing the activity.
 */
package com.jalvira.housetoolmodule.view.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtSingleToolActivityBinding;
import com.jalvira.housetoolmodule.utils.Utility;
import com.jalvira.housetoolmodule.view.fragment.HTFragmentVPHouseQualification;
import com.jalvira.housetoolmodule.viewmodel.HTSingleToolViewModel;
import com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel.HTHouseTaxViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/housetoolmodule/singleTool")
public class HTToolSingleActivity extends BindingBaseActivity<HTSingleToolViewModel,HtSingleToolActivityBinding>{

    /**
     * Intent extra name that callers must use to pass the tool id.
     */
    public static final String TOOLID_KEY = "toolId";

    private String toolId ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HTSingleToolViewModel(this));
        // The id is null when the extra is missing; initData receives it as given, and
        // onBackPressed's comparison handles null.
        toolId = getIntent().getStringExtra(TOOLID_KEY);
        getViewModel().initData(toolId);

        /* 注册EventBus */
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        /* 去掉标题栏内边距，右侧布局靠右垂直居中 */
        getBinding().getRoot().post(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.anbui_toolbar).setPadding(0,0,0,0);
                ((Toolbar.LayoutParams) getBinding().getRoot().findViewById(R.id.ll_right).getLayoutParams()).gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            }
        });

        /* 解决Activity软键盘遮住输入框，需要手动监测软键盘弹起 */
        final View rootView = findViewById(R.id.root_view);
        // The anonymous listener's fields are set once, when it is created inside onCreate: the
        // container, its params, the screen height and the navigation bar height. Each later
        // layout pass reuses them.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            Rect visibleFrame = new Rect();
            int[] location = new int[2];
            FrameLayout mainContainer = (FrameLayout)findViewById(R.id.toolsingle_main);
            /* 由于mainContainer.getLayoutParams返回的时ViewGroup.LayoutParams，实际上是LinearLayout.LayoutParams，否则不能设置bottomMargin属性 */
            LinearLayout.LayoutParams mainParams = ((LinearLayout.LayoutParams)mainContainer.getLayoutParams());
            // Measured once, so a later change in screen height is not picked up here.
            int screenHeight = Utility.getScreenHeight(getApplicationContext());
            int navBarHeight = Utility.getNavigationBarHeight(getApplicationContext());
            @Override
            public void onGlobalLayout() {
                rootView.getWindowVisibleDisplayFrame(visibleFrame);
                int height = rootView.getRootView().getHeight();
                // Example: window height 1920, visible bottom 1100 and nav bar 120 give
                // hiddenHeight 700.
                int hiddenHeight = height - visibleFrame.bottom - navBarHeight;
                int oldMargin = mainParams.bottomMargin;
                // With a height of 1920 the cut-off is 640, so the 700 above counts as keyboard
                // shown; anything at or below a third of the window counts as keyboard hidden.
                if(hiddenHeight <= height/3){
                    /* 隐藏键盘 */
                    mainParams.bottomMargin = 0;
                }else {
                    /* 显示键盘 */
                    mainContainer.getLocationOnScreen(location);
                    int mainContainerBottom = location[1] + mainContainer.getHeight();
                    // Example: container top 200 and height 1500 give a bottom of 1700. That
                    // leaves 220 below it, which is less than 700, so the margin becomes 700.
                    // Returning early leaves any previous margin unchanged.
                    if(screenHeight-mainContainerBottom >= hiddenHeight){
                        /* 大于软键盘高度才需要上移，否则不移动 */
                        return;
                    }
                    mainParams.bottomMargin = hiddenHeight;
                }
                // Setting params only when the margin changed avoids a fresh layout, and so
                // another call to this listener, on every pass.
                if (oldMargin != mainParams.bottomMargin) mainContainer.setLayoutParams(mainParams);
            }
        });
    }

    @Override
    public void setStatusHintColor(boolean isWhiteColor) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_single_tool_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.htSingleVM;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives HTHouseTaxViewModel instances posted on the default bus, on the main thread, and
     * passes their cityText to this screen's model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityChange(HTHouseTaxViewModel model){
        getViewModel().cityChanged(model.cityText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button goes through onBackPressed, so it follows the same rule for
        // the special tool id.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Because no super call is made in this branch, the activity stays open until the fragment
        // that receives OnFinish closes it.
        if("1013".equals(toolId)) {
            //购房资格工具的关闭交由页面内Fragment处理
            EventBus.getDefault().post(new HTFragmentVPHouseQualification.OnFinish());
        }else {
            super.onBackPressed();
        }
    }
}
