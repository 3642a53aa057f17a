/*
 * Shows a pull-to-refresh, paged list of message comments under a comment bar whose input switches
 * between the soft keyboard and an emoji panel. onCreate registers with EventBus and installs the
 * view model first, because every later step goes through getViewModel(). It then sends refresh,
 * scroll-driven load-more and footer-click load-more to that view model, and finally wires the
 * comment bar. The visibility of panelView is the shared state that the back key, touches outside
 * and list drags all check: each closes the panel and keyboard, hides the comment bar and tells
 * the view model. When the intent's "isread" extra is "1", leaving through the toolbar home item
 * or the back key calls requestRead with type "1".
 */
package com.jalvira.housemodule.view.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrDefaultHandler;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrHandler;
import com.jalvira.anbui.view.widgets.recyclerview.LinearRecyclerViewLoadMoreListener;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HPUserMsgBean;
import com.jalvira.housemodule.databinding.HpUserMsgCommentActivityBinding;
import com.jalvira.housemodule.utils.Utils;
import com.jalvira.housemodule.view.widget.HEmojiPanelView;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgCommentVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HPUserMsgCommentActivity extends BindingBaseActivity<HPUserMsgCommentVM, HpUserMsgCommentActivityBinding> {
    private View emojiButton;
    private View commentButton;
    private EditText commentEdit;
    private KPSwitchConflictUtil.SubPanelAndTrigger subPanelTrigger;
    /**
     * Copied from the "isread" intent extra; only the exact string "1" triggers the read request
     * on exit, and a missing extra leaves it null.
     */
    private String readFlag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() != null){
            readFlag = getIntent().getStringExtra("isread");
        }

        // The isRegistered check prevents a second register of the same instance, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The view model must exist before the getViewModel() calls below; those calls depend on
        // it.
        setContentViewModel(new HPUserMsgCommentVM(this));

        Utils.setTranslucentActivity(this, getBinding().getRoot().findViewById(R.id.fl_toolbar));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        getBinding().fbMsgCommentRv.setLayoutManager(manager);
        getViewModel().autoRefresh();
        getBinding().fbMsgCommentPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list cannot scroll further up, that is,
                // when it is already showing its first row.
                return !PtrDefaultHandler.canChildScrollUp(getBinding().fbMsgCommentRv);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getViewModel().updateData();
            }
        });
        getBinding().fbMsgCommentRv.addOnScrollListener(new LinearRecyclerViewLoadMoreListener(2) {
            @Override
            public void onLoadMore() {
                HPUserMsgCommentActivity.this.getViewModel().loadMoreData();
            }
        });
        // Tapping the footer and scrolling near the end both call the same loadMoreData, so the
        // view model's paging sees one kind of request.
        LoadMoreFooterUtils utils = new LoadMoreFooterUtils(this, (ViewGroup) getBinding().getRoot(), new LoadMoreFooterUtils.OnClickLoadMoreListener() {
            @Override
            public void clickLoadMore() {
                HPUserMsgCommentActivity.this.getViewModel().loadMoreData();
            }
        });
        // The view model keeps this footer helper so that its loading code can reach the footer.
        getViewModel().setLoadMore(utils);
        bindCommentBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hp_user_msg_comment_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hpUserMsgCommentVM;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so the bus no longer holds this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void bindCommentBar() {
        commentEdit = (EditText) getBinding().commentBar.findViewById(R.id.editText);
        // The view model keeps a reference to the same EditText that the keyboard switcher and the
        // emoji panel act on.
        getViewModel().bindCommentEdit(commentEdit);
        emojiButton = getBinding().commentBar.findViewById(R.id.emoji_btn);
        commentButton = getBinding().commentBar.findViewById(R.id.comment_btn);
        // Keyboard show and hide changes detected around panelView are passed straight to the view
        // model.
        KeyboardUtil.attach(this, getBinding().panelView, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                getViewModel().onKeyboardShowing(isShowing);
            }
        });
        // Pairs the emoji sub-panel with its button, so that the attach call below can switch
        // between that panel and the keyboard when the button is pressed.
        subPanelTrigger = new KPSwitchConflictUtil.SubPanelAndTrigger(getBinding().subPanelEmoji, emojiButton);
        KPSwitchConflictUtil.attach(getBinding().panelView, commentEdit, subPanelTrigger);
        HEmojiPanelView emojiPanelView = (HEmojiPanelView) getBinding().getRoot().findViewById(R.id.pepv_emoji);
        // Emoji picked in the panel are written into commentEdit, the same field the send button's
        // request uses.
        emojiPanelView.attachTextView(commentEdit);
        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel().requestComment();
            }
        });
        // A second scroll listener, separate from the load-more one; as soon as the user starts
        // dragging the list, the input is collapsed.
        getBinding().fbMsgCommentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // With the panel open, both the panel and the keyboard are closed and the view
                    // model is told the keyboard is gone. Otherwise only the keyboard is hidden,
                    // and onKeyboardShowing is not called.
                    if (getBinding().panelView.getVisibility() == View.VISIBLE) {
                        KPSwitchConflictUtil.hidePanelAndKeyboard(getBinding().panelView);
                        getViewModel().showCommentBar.set(false);
                        getViewModel().onKeyboardShowing(false);
                    } else {
                        KeyboardUtil.hideKeyboard(recyclerView);
                        getViewModel().showCommentBar.set(false);
                    }
                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent ev) {
        // Only the key-up of back is intercepted. When the panel is visible it is consumed, so
        // back just closes the input. The matching key-down still reaches onKeyDown below.
        if (ev.getAction() == KeyEvent.ACTION_UP && ev.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (getBinding().panelView.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(getBinding().panelView);
                getViewModel().showCommentBar.set(false);
                getViewModel().onKeyboardShowing(false);
                return true;
            }
        }
        return super.dispatchKeyEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity's onTouchEvent receives only touches that no child view consumed, so a
        // release on such an area while the panel is open closes it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getBinding().panelView.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(getBinding().panelView);
                getViewModel().showCommentBar.set(false);
                getViewModel().onKeyboardShowing(false);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * This empty handler gives the class a subscriber method; EventBus's register call in onCreate
     * throws for a class without one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onPostOption(HeaderAndFooterWrapper wrapper) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home plus readFlag "1" sends the read request with type "1" before the default home
        // handling runs.
        if (item.getItemId() == android.R.id.home && "1".equals(readFlag)) {
            HPUserMsgCommentVM.requestRead(HPUserMsgCommentActivity.this, "1");
        }
        return super.onOptionsItemSelected(item);
    }

    //物理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs on the back key-down, whether or not the panel is open, because dispatchKeyEvent
        // intercepts only the key-up.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && "1".equals(readFlag)){
            HPUserMsgCommentVM.requestRead(HPUserMsgCommentActivity.this, "1");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 消息评论回调
     *
     */
    public interface OnCommentItemSelectedListener {
        /**
         * Passes the chosen comment message together with a rectangle to the implementer.
         */
        void onCommentItemSelected(HPUserMsgBean.MessageBean messageBean, Rect rect);
    }

}
