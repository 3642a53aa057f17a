/*
 * Fetches an operations popup for a version and slot key and shows its image as a dialog at most
 * once per popup id, remembered in SpDataManager. A fetched popup waits in a single slot. It is
 * shown at once if the host fragment is added and visible; otherwise it waits until showWaitDialog
 * is called. Fetch errors show nothing.
 */
package com.jalvira.managecard.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.managecard.R;
import com.jalvira.managecard.utils.MCNetConfig;

import java.util.HashMap;

/**
 * 运营弹窗：按版本号和弹窗位 key 向服务端取弹窗，同一弹窗只弹一次；页面不可见时先挂起，
 * 页面重新显示时（showWaitDialog）再弹。点击图片打开弹窗的链接。
 */
public class MCActionPicDialog extends Dialog {
    private final Fragment fragment;
    private final String version;
    private final String key;
    /**
     * Single pending popup; a newer fetch replaces one not yet shown, and showWaitDialog empties
     * it.
     */
    private PopupBean waiting;

    public static class PopupBean {
        public String id;
        public String picUrl;
        public String actionUrl;
    }

    public MCActionPicDialog(Context context, Fragment fragment, String version, String key) {
        super(context);
        this.fragment = fragment;
        this.version = version;
        this.key = key;
    }

    public void showActionIfNecessary() {
        HashMap<String, String> params = new HashMap<>();
        params.put("iterativeVersionCode", version);
        params.put("popupKey", key);
        new HttpRequest.Builder()
                .domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardPath())
                .method(MCNetConfig.getInstance().getQueryPopup())
                .params(params)
                .executePost(new BaseSubscriber<PopupBean>(getContext()) {
                    @Override
                    public void onNext(PopupBean popup) {
                        // Popups already shown end here and never reach the slot.
                        if ((boolean) SpDataManager.getInstance().get(shownKey(popup), false)) {
                            return;
                        }
                        waiting = popup;
                        // If the host is hidden or detached, the popup stays pending instead of
                        // showing over another page.
                        if (fragment.isAdded() && !fragment.isHidden()) {
                            showWaitDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                    }
                });
    }

    /**
     * Keyed per slot and popup: key home with id 42 gives mc_popup_shown_home_42, so the same id
     * in another slot still shows.
     */
    private String shownKey(PopupBean popup) {
        return "mc_popup_shown_" + key + "_" + popup.id;
    }

    public void showWaitDialog() {
        if (waiting == null) {
            return;
        }
        // The slot is cleared before showing, so a second call does nothing until a new fetch
        // fills it.
        final PopupBean popup = waiting;
        waiting = null;
        // Marked as shown before display, so closing the dialog without tapping still counts as
        // shown.
        SpDataManager.getInstance().put(shownKey(popup), true);
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        Glide.with(getContext()).load(popup.picUrl).placeholder(R.drawable.anbui_netimg_default_rect_shape).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss first so the dialog does not stay over the routed page.
                dismiss();
                AnbRouter.router2PageByUrl(getContext(), popup.actionUrl);
            }
        });
        // wrap_content gives Glide a size to load at (match_parent in the wrap_content window stays 0x0)
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        show();
    }
}
