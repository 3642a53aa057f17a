/*
 * Runs one server-side bill import or update per billId on a shared singleton. startSession
 * replaces any session for that bill, registers the caller's callback, dispatches CONNECT_START
 * and sends the start request. Each response goes to Session.onStep, which does one of three
 * things: it ends the session on a terminal event, pauses on WAIT_INPUT until submitInput sends
 * the answer, or schedules a status poll after POLL_MS. A session counts as live only while it is
 * the map entry for its billId, so responses for a replaced or ended session are dropped. The tips
 * for a bill remain after its session ends and are reset by the next startSession.
 */
package com.jalvira.managecard.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.managecard.adapter.MCImportTipAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 账单导入/更新会话：每张卡（billId）一个会话。开始时向服务端创建任务，之后轮询任务状态，
 * 把服务端推进的每一步作为事件分发给该卡登记的回调（按来源页面分组），同时记录导入提示和进度。
 */
public class BillWBSUtils {
    /**
     * Delay between a non-terminal step and the next status query.
     */
    private static final long POLL_MS = 1500;
    private static final BillWBSUtils instance = new BillWBSUtils();

    public static BillWBSUtils getInstance() {
        return instance;
    }

    public enum ConnectEvent {
        CONNECT_START, CONNECT_SUCCESS, CONNECT_UPDATING, UPDATE_LOGIN_SUCCESS, UPDATE_SUCCESS,
        PROGRESS_COMPLETE, UPDATE_FAILED, CONNECT_REFUSED, RECEIVE_TIMEOUT, CANCEL, WAIT_INPUT
    }

    public enum TipsType {TOAST, UPDATE_FAILED, UPDATING, WAITING_INPUT}

    public enum SourceType {IMPORT, BILL_LIST_ACTIVITY, BILL_LIST_FRAGMENT}

    public enum OptionType {IMPORT, UPDATE}

    public static class WbsMessage {
        public ConnectEvent connectEvent;
        public TipsType tipsType;
        public String desc;
        public int code;

        public WbsMessage(ConnectEvent connectEvent, TipsType tipsType, String desc, int code) {
            this.connectEvent = connectEvent;
            this.tipsType = tipsType;
            this.desc = desc;
            this.code = code;
        }
    }

    /**
     * 会话事件的回调，按需覆盖。
     */
    public class BillWBSCallBackAdapter {
        /**
         * This is a non-static inner class, so instances need the outer object, for example
         * getInstance().new BillWBSCallBackAdapter() { ... }. All three methods do nothing unless
         * overridden.
         */
        public void onTalk(WbsMessage message) {
        }

        public void showTip(TipsType type, String tip) {
        }

        public void onProgress(BillProgressTask.ProgressInfo progress) {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A billId is in this map only while its session is live. isConnecting, addCallBack and
     * submitInput all rely on that.
     */
    private final Map<String, Session> sessions = new HashMap<>();
    /**
     * Separate from sessions, so a bill's tips can still be read after its session has ended.
     */
    private final Map<String, List<MCImportTipAdapter.ImportTipBean>> tips = new HashMap<>();

    private class Session implements Runnable, BillProgressTask.Listener {
        final String billId;
        final OptionType option;
        final Context context;
        /**
         * Callbacks are dispatched grouped by source type, in the order each type was first
         * registered.
         */
        final Map<SourceType, List<BillWBSCallBackAdapter>> callBacks = new LinkedHashMap<>();
        /**
         * The animation reports each step back through this session's onProgress.
         */
        final BillProgressTask progressTask = new BillProgressTask(this);
        /**
         * Taken from every step and sent with each status poll and input submission.
         */
        String taskId;
        /**
         * Set by WAIT_INPUT and cleared by submitInput. While it is false, submitInput ignores
         * input.
         */
        boolean waiting;

        Session(Context context, String billId, OptionType option) {
            // Keeps the application context, so the session does not hold the screen that started
            // it.
            this.context = context.getApplicationContext();
            this.billId = billId;
            this.option = option;
        }

        List<BillWBSCallBackAdapter> all() {
            // Works on a fresh copy, so a callback that adds or removes callbacks during dispatch
            // does not disturb the loop.
            List<BillWBSCallBackAdapter> list = new ArrayList<>();
            for (List<BillWBSCallBackAdapter> l : callBacks.values()) {
                list.addAll(l);
            }
            return list;
        }

        void talk(WbsMessage message) {
            for (BillWBSCallBackAdapter cb : all()) {
                cb.onTalk(message);
            }
        }

        @Override
        public void onProgress(BillProgressTask.ProgressInfo info) {
            for (BillWBSCallBackAdapter cb : all()) {
                cb.onProgress(info);
            }
        }

        void request(String method, HashMap<String, String> params) {
            // Every request of the session goes to the token path, and every outcome comes back
            // through onStep or end.
            new HttpRequest.Builder()
                    .domain(MCNetConfig.getInstance().getHttpDomain())
                    .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                    .method(method)
                    .params(params)
                    .executePost(new BaseSubscriber<JsonObject>(context) {
                        @Override
                        public void onNext(JsonObject step) {
                            onStep(step);
                        }

                        @Override
                        public void onServerError(int code, String msg) {
                            // Server errors and not-logged-in both end the session as
                            // CONNECT_REFUSED with the server's code. Transport errors end it as
                            // RECEIVE_TIMEOUT with code 0.
                            end(new WbsMessage(ConnectEvent.CONNECT_REFUSED, TipsType.UPDATE_FAILED, msg, code));
                        }

                        @Override
                        public void onNotLogin(int code) {
                            end(new WbsMessage(ConnectEvent.CONNECT_REFUSED, TipsType.UPDATE_FAILED, "请先登录", code));
                        }

                        @Override
                        public void onError(Throwable e) {
                            end(new WbsMessage(ConnectEvent.RECEIVE_TIMEOUT, TipsType.UPDATE_FAILED, "网络异常，导入中断", 0));
                        }
                    });
        }

        /**
         * step: {"taskId","event","desc","code","progress"}；event 为 ConnectEvent 的名字。
         */
        void onStep(JsonObject step) {
            // Drops a response that belongs to a session that was replaced or has already ended.
            if (sessions.get(billId) != this) {
                return;
            }
            taskId = step.get("taskId").getAsString();
            // The event text must be one of the ConnectEvent names; otherwise valueOf throws
            // IllegalArgumentException.
            ConnectEvent event = ConnectEvent.valueOf(step.get("event").getAsString());
            String desc = step.has("desc") ? step.get("desc").getAsString() : "";
            int code = step.has("code") ? step.get("code").getAsInt() : 0;
            // Progress only moves forward. A step reporting 40 after one reporting 60 leaves the
            // animation heading for 60.
            if (step.has("progress")) {
                progressTask.moveTo(step.get("progress").getAsInt());
            }
            // The first switch only records tips for three milestones. The second switch decides
            // what the session does next, so PROGRESS_COMPLETE gets its tip before the session
            // ends.
            switch (event) {
                case UPDATE_LOGIN_SUCCESS:
                    addTip(billId, "登录成功");
                    break;
                case UPDATE_SUCCESS:
                    addTip(billId, "账单获取成功");
                    break;
                case PROGRESS_COMPLETE:
                    addTip(billId, "导入完成");
                    break;
                default:
            }
            switch (event) {
                case PROGRESS_COMPLETE:
                case UPDATE_FAILED:
                case CONNECT_REFUSED:
                case RECEIVE_TIMEOUT:
                case CANCEL:
                    end(new WbsMessage(event, TipsType.UPDATE_FAILED, desc, code));
                    return;
                case WAIT_INPUT:
                    // No poll is scheduled here. Flow resumes when the response to submitInput
                    // reaches onStep.
                    waiting = true;
                    talk(new WbsMessage(event, TipsType.WAITING_INPUT, desc, code));
                    return;
                default:
                    talk(new WbsMessage(event, TipsType.UPDATING, desc, code));
                    // Every other event polls again, using this session as the Runnable, whose run
                    // method queries the status.
                    handler.postDelayed(this, POLL_MS);
            }
        }

        void end(WbsMessage message) {
            // A second end, such as cancel after a server error, does nothing.
            if (sessions.get(billId) != this) {
                return;
            }
            // Removes any pending poll before the session leaves the map, so no further request
            // goes out.
            handler.removeCallbacks(this);
            sessions.remove(billId);
            // Completion runs the animation on to 100. Every other ending freezes it where it is.
            if (message.connectEvent == ConnectEvent.PROGRESS_COMPLETE) {
                progressTask.moveTo(100);
            } else {
                progressTask.stop();
            }
            // Dispatched after removal, so a callback that calls isConnecting during its handler
            // already sees false.
            talk(message);
        }

        @Override
        public void run() {
            HashMap<String, String> params = new HashMap<>();
            params.put("taskId", taskId);
            request(MCNetConfig.getInstance().getImportStatus(), params);
        }
    }

    /**
     * 为 billId 开始一个会话：记录提示 "正在连接"，分发 CONNECT_START，再向服务端创建任务。
     * params 为任务参数（银行、登录方式、账号等）。
     */
    public void startSession(Context context, String billId, OptionType option, HashMap<String, String> params,
                             BillWBSCallBackAdapter callBack, SourceType sourceType) {
        // The old session stops without telling its callbacks, and the stale check in onStep
        // ignores its in-flight responses.
        Session old = sessions.remove(billId);
        if (old != null) {
            handler.removeCallbacks(old);
            old.progressTask.stop();
        }
        Session session = new Session(context, billId, option);
        sessions.put(billId, session);
        tips.put(billId, new ArrayList<MCImportTipAdapter.ImportTipBean>());
        // Must come after sessions.put, because addCallBack only attaches to a live session.
        addCallBack(billId, callBack, sourceType);
        addTip(billId, "正在连接");
        // Reaches only the callback just added, since the session is new.
        session.talk(new WbsMessage(ConnectEvent.CONNECT_START, TipsType.UPDATING, "正在连接", 0));
        // Copied so the caller's map is not changed. billId and option overwrite any keys of the
        // same name in params.
        HashMap<String, String> req = new HashMap<>(params);
        req.put("billId", billId);
        req.put("option", option.toString());
        session.request(MCNetConfig.getInstance().getStartImport(), req);
    }

    /**
     * 回答等待输入（如验证码），会话继续轮询。
     */
    public void submitInput(String billId, String input) {
        Session session = sessions.get(billId);
        // Input is dropped when there is no session or it is not waiting. For example, a second
        // confirm for the same prompt sends nothing.
        if (session == null || !session.waiting) {
            return;
        }
        session.waiting = false;
        HashMap<String, String> params = new HashMap<>();
        params.put("taskId", session.taskId);
        params.put("input", input);
        session.request(MCNetConfig.getInstance().getImportInput(), params);
    }

    /**
     * 用户放弃：会话以 CANCEL 结束。
     */
    public void cancel(String billId) {
        Session session = sessions.get(billId);
        if (session != null) {
            // Ends the session locally with CANCEL. No request goes to the server here.
            session.end(new WbsMessage(ConnectEvent.CANCEL, TipsType.UPDATE_FAILED, "已取消导入", 0));
        }
    }

    private void addTip(String billId, String tip) {
        MCImportTipAdapter.ImportTipBean bean = new MCImportTipAdapter.ImportTipBean();
        bean.setTip(tip);
        // getImportTip creates the list if this bill has none yet.
        getImportTip(billId).add(bean);
    }

    public List<MCImportTipAdapter.ImportTipBean> getImportTip(String billId) {
        List<MCImportTipAdapter.ImportTipBean> list = tips.get(billId);
        if (list == null) {
            list = new ArrayList<>();
            tips.put(billId, list);
        }
        return list;
    }

    public boolean isConnecting(String billId) {
        return sessions.containsKey(billId);
    }

    public void addCallBack(String billId, BillWBSCallBackAdapter callBack, SourceType sourceType) {
        // After a session ends, or before it starts, adding a callback does nothing.
        Session session = sessions.get(billId);
        if (session == null || callBack == null) {
            return;
        }
        List<BillWBSCallBackAdapter> list = session.callBacks.get(sourceType);
        if (list == null) {
            list = new ArrayList<>();
            session.callBacks.put(sourceType, list);
        }
        // Registering the same callback twice under one source type keeps a single entry, compared
        // with equals.
        if (!list.contains(callBack)) {
            list.add(callBack);
        }
    }

    public void removeCallBack(String billId, BillWBSCallBackAdapter callBack, SourceType sourceType) {
        Session session = sessions.get(billId);
        if (session != null && session.callBacks.get(sourceType) != null) {
            session.callBacks.get(sourceType).remove(callBack);
        }
    }

    public void closeAllClientConnect() {
        // Sessions are dropped without end, so their callbacks receive no final message.
        for (Session session : sessions.values()) {
            handler.removeCallbacks(session);
            session.progressTask.stop();
        }
        sessions.clear();
    }

    public boolean isAllClientDisconnect() {
        return sessions.isEmpty();
    }

    /**
     * True if any live session is an IMPORT, even when UPDATE sessions run beside it.
     */
    public boolean hasImportClientConnect() {
        for (Session session : sessions.values()) {
            if (session.option == OptionType.IMPORT) {
                return true;
            }
        }
        return false;
    }
}
