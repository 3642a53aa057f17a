/*
 * A card management fragment that lists cards and, when created without arguments, keeps a
 * WebSocket open for app messages. onCreateView sets up the list and picks a header layout:
 * arguments mean embedded mode with a "账单" title, and no arguments means the socket connects for a
 * logged-in user. A socket message of type "1" stores the HasNewUserMsg flag and posts
 * CardManageNewMsg, which showNewMsg turns into the alarm icon. onDestroyView closes the socket
 * and posts a stop-rotate event that this same fragment still receives in stopAnim, because it
 * unregisters only in onDestroy.
 */
package com.jalvira.managecard.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.login.event.LoginsuccessEvent;
import com.jalvira.anbcm.login.event.LogoutEvent;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.utils.LogUtils;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.bean.BillSkinData;
import com.jalvira.managecard.bean.CardManageNewMsg;
import com.jalvira.managecard.databinding.McManagecardFragmentBinding;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.utils.Utility;
import com.jalvira.managecard.viewmodel.MCCardBillFramentViewModel;
import com.jalvira.managecard.viewmodel.MCManagecardViewModel;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

public class MCManagecardFragment extends BindingBaseFragment<MCManagecardViewModel, McManagecardFragmentBinding> {

    public static final String MANAGECARDHOMELOGIN = "com.jalvira.managecard.view.activity.MCManagecardLoginAction";

    /**
     * Set only by connectAppMsgSocket; closed and cleared in onDestroyView.
     */
    private WebSocketClient appMsgSocket;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mc_managecard_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.managecardVM;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logged out, the no-card state is shown whether the fragment is being hidden or shown.
        if (!LoginMgr.getInstance().isLogin()) {
            getViewModel().noCardFlag.set(true);
            getViewModel().refreshDisplay();
        } else {
            // Header data is refreshed here only in the no-argument, top-level mode.
            if (getArguments() == null) {
                getViewModel().updateHeadData();
            }
            if (!hidden) {
                // Inside the !hidden branch the argument is always true.
                getViewModel().showSkinGuide(!hidden);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            getViewModel().updateHeadData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentViewModel(new MCManagecardViewModel(this));
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getBinding().mcManagecardContent
                .mcManagecardList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemAnimator animator = getBinding().mcManagecardContent.mcManagecardList.getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        // Arguments present means embedded mode, with the comment background and a title, and
        // padding on the toolbar rather than on the content.
        if (getArguments() != null) {
            getBinding().mcManagecardContent.mcRlCommentBg.setVisibility(View.VISIBLE);
            getBinding().mcManagecardContent.mcHeaderTitle.setText("账单");
            getBinding().mcManagecardContent.mcManagecardToolbar.setPadding(0, getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_padding_top), 0, 0);
        } else {
            // The message socket is opened only in the no-argument mode.
            connectAppMsgSocket();
            getBinding().mcManagecardContent.mcManagecardContentLl.setPadding(0, getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_padding_top), 0, 0);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getViewModel().closeBillWBSPool();
        if (appMsgSocket != null) {
            appMsgSocket.close();
            appMsgSocket = null;
        }
        // Delivered to stopAnim on this fragment, which is still registered until onDestroy.
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.managecardmodule.event.stoprotateanim"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregistering before destoryHandler stops later events from reaching the view model.
        getViewModel().destoryHandler();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyCardStatusChanged(MCCardBillFramentViewModel.UpCardPayStatementEvent event) {
        // Passes the bill id and pay flag on to the view model.
        getViewModel().getCardVm(event.getBillId(), event.isPayflag());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshData(AnbCommonEvent anbCommonEvent) {
        // The emptiness check is done before equals so a null action does not reach it.
        if (!TextUtils.isEmpty(anbCommonEvent.getAction()) && anbCommonEvent.getAction().equals("com.jalvira.managecardmodule.event.refreshcard")) {
            getBinding().mcManagecardContent.mcManagecardList.scrollToPosition(0);
            getViewModel().loadManagecardList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillSkinData bsd) {
        getViewModel().refreshSkin(bsd.getSkinId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginsuccessEvent event) {
        getViewModel().loadManagecardList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        // Clears the cached bill JSON so the next user does not see it.
        SpDataManager.getInstance().put("bill_json_data", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showNewMsg(CardManageNewMsg event) {
        // The icon is changed only when the header binding and its image view both exist. The
        // stored HasNewUserMsg flag selects the active or default icon.
        if (getViewModel().getHeaderBinding() != null && getViewModel().getHeaderBinding().cardCollectAlarmImg != null)
            if ((boolean) SpDataManager.getInstance().get("HasNewUserMsg", false)) {
                getViewModel().getHeaderBinding().cardCollectAlarmImg.setImageResource(R.drawable.mc_new_alarm_act_ic);
            } else {
                getViewModel().getHeaderBinding().cardCollectAlarmImg.setImageResource(R.drawable.mc_new_alarm_def_ic);
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopAnim(AnbCommonEvent event) {
        // Every AnbCommonEvent reaches both this method and onEventRefreshData; each filters by
        // its own action.
        if (event.getAction().equals("com.jalvira.managecardmodule.event.stoprotateanim")) {
            getViewModel().stopLoadingAnim();
        }
    }

    private void connectAppMsgSocket() {
        // Not logged in: no socket is created and appMsgSocket stays null.
        if (!LoginMgr.getInstance().isLogin()) {
            return;
        }
        // The appId and access token from LoginMgr are appended as query parameters to the
        // configured socket URL.
        String wbsurl = MCNetConfig.getInstance().getAppMsgWBSUrl() + "?appId=" + LoginMgr.getInstance().getVerifyuserAppid() + "&accessToken=" + LoginMgr.getInstance().getVerifyuserToken();
        URI uri = URI.create(wbsurl);
        WebSocketClient webSocketClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                LogUtils.i("tag", "app wbs open");
            }

            // Socket callbacks run on the client's own thread; EventBus delivers the posted event
            // to MAIN-mode subscribers on the main thread.
            @Override
            public void onMessage(String s) {
                Log.i("tag", "app msg=" + s);
                try {
                    // Only a "type" of "1" has an effect, and malformed messages are dropped
                    // silently.
                    JSONObject jsonObject = new JSONObject(s);
                    String type = Utility.getJsonValue(jsonObject, "type");
                    Utility.getJsonValue(jsonObject, "desc");
                    if ("1".equals(type)) {
                        SpDataManager.getInstance().put("HasNewUserMsg", true);
                        EventBus.getDefault().post(new CardManageNewMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onClose(int i, String s, boolean b) {
                LogUtils.i("tag", "关闭连接：" + s);
            }

            @Override
            public void onError(Exception e) {
                LogUtils.i("tag", "关闭连接：" + e.getMessage());
            }
        };

        appMsgSocket = webSocketClient;
        // connect() returns without waiting; opening and messages are reported through the
        // callbacks above.
        webSocketClient.connect();
    }
}
