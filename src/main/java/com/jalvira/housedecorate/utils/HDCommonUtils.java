/*
 * Helpers shared by the decoration screens: making the status bar translucent while padding a
 * title view, wiring a comment bar's switch between keyboard and emoji panel, closing that panel
 * when the list is touched, adding a load-more footer to a wrapper adapter, and turning note beans
 * into row view models. Callers own all the lists and views passed in; nothing is stored between
 * calls.
 */
package com.jalvira.housedecorate.utils;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;

import com.jalvira.anbui.adapter.recyclerview.DBRCViewType;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.bean.HDDynamicBean;
import com.jalvira.housedecorate.viewmodel.item.HDShareHomeDynamicItemVM;
import com.jalvira.housemodule.view.widget.HEmojiPanelView;

import java.util.HashMap;
import java.util.List;

public class HDCommonUtils {

    /**
     * Draws the screen under a translucent status bar; titleView grows by the status bar height so
     * its content stays below the bar.
     */
    public static void setTranslucentActivity(Activity activity, View titleView) {
        // The flag is set even when there is no title view to adjust.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (titleView == null) {
            return;
        }
        // Looks up the system status bar dimension by name; when it is not found, the id is 0 and
        // the height stays 0, so nothing moves.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
        ViewGroup.LayoutParams lp = titleView.getLayoutParams();
        // Only a fixed positive height grows; wrap_content and match_parent are negative
        // constants, so for those the padding alone makes room. For example, a 144px title with a
        // 72px bar becomes 216px with 72px more top padding.
        if (lp != null && lp.height > 0) {
            lp.height += statusHeight;
            titleView.setLayoutParams(lp);
        }
        // Padding is added on top of the current value, so each call on the same view pushes its
        // content down by one more bar height.
        titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop() + statusHeight,
                titleView.getPaddingRight(), titleView.getPaddingBottom());
    }

    /**
     * The emoji button switches between the keyboard and the emoji panel (its picks go into the
     * comment box); keyboard changes are reported to the listener.
     */
    public static void initCommentBar(Activity activity, KPSwitchFSPanelLinearLayout panel, View emojiView,
                                      final EditText editText, View emojiBtn, final OnKeyboardStateListener listener) {
        // Keyboard show and hide events are forwarded to the listener, which must not be null.
        KeyboardUtil.attach(activity, panel, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                listener.onKeyboardStateChange(isShowing);
            }
        });
        KPSwitchConflictUtil.attach(panel, emojiBtn, editText, new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(View v, boolean switchToPanel) {
                // Opening the panel takes focus off the box; going back requests focus so the
                // keyboard can return.
                if (switchToPanel) {
                    editText.clearFocus();
                } else {
                    editText.requestFocus();
                }
            }
        });
        // Any other emoji view type is left unconnected to the box.
        if (emojiView instanceof HEmojiPanelView) {
            ((HEmojiPanelView) emojiView).attachTextView(editText);
        }
    }

    /**
     * Touching the list closes the keyboard and the emoji panel.
     */
    public static void recyclerViewAddListener(RecyclerView recyclerView, final KPSwitchFSPanelLinearLayout panel,
                                               final OnKeyboardStateListener listener) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacts only to the first touch-down while the panel is visible, and reports the
                // keyboard as hidden.
                if (event.getAction() == MotionEvent.ACTION_DOWN && panel.getVisibility() != View.GONE) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(panel);
                    listener.onKeyboardStateChange(false);
                }
                // Returning false lets the list still handle the touch, so scrolling works.
                return false;
            }
        });
    }

    public static boolean listNotEmpty(List list) {
        return list != null && !list.isEmpty();
    }

    public static HashMap<Integer, DBRCViewType> getDBRCViewTypeInstance() {
        return new HashMap<>();
    }

    /**
     * The footer is built against the binding's root as its parent, and its binding is added as
     * the wrapper's footer; the caller keeps the returned helper to drive it.
     */
    public static LoadMoreFooterUtils initLoadMoreView(Context context, HeaderAndFooterWrapper wrapper, ViewDataBinding binding,
                                                       LoadMoreFooterUtils.OnClickLoadMoreListener listener) {
        LoadMoreFooterUtils footer = new LoadMoreFooterUtils(context, (ViewGroup) binding.getRoot(), listener);
        wrapper.addFootView(footer.getFooterBinding());
        return footer;
    }

    /**
     * Appends one row per note; the row type grows with the number of pictures (4: none, 8: one,
     * 16: two, 32: three or more).
     */
    public static void initDynamic(Context context, List<BaseViewModel> items, List<HDDynamicBean> beans) {
        // Null beans add nothing; items must not be null.
        if (beans == null) {
            return;
        }
        for (HDDynamicBean bean : beans) {
            HDShareHomeDynamicItemVM itemVM = new HDShareHomeDynamicItemVM(context);
            itemVM.initData(bean);
            // A missing picture list counts as zero pictures; for example, 5 pictures give type
            // 32.
            int pics = bean.getImgList() == null ? 0 : bean.getImgList().size();
            itemVM.setItemType(pics == 0 ? 4 : pics == 1 ? 8 : pics == 2 ? 16 : 32);
            items.add(itemVM);
        }
    }
}
