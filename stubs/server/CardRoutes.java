/*
 * Stand-in backend, card management (managecard): the bill home (bills with their status computed
 * from statement/due offsets), interest-free days, popups, custom bills, bill analysis and the
 * bill import/update session (one step per status poll). Seed: data/cards.json; each signed-in
 * user starts with a copy of the seed bills, and writes are kept for the run.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class CardRoutes {

    private final StubServer server;
    private final Map<String, List<JsonObject>> billsByUser = new ConcurrentHashMap<>();
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private int nextBillId = 3001;

    /** An import/update session: the remaining steps are handed out one per status poll. */
    private static class Task {
        String id, userId, billId, option;
        Map<String, String> params;
        final List<JsonObject> steps = new ArrayList<>();
        boolean waitingInput;
    }

    private CardRoutes(StubServer server) {
        this.server = server;
    }

    private static CardRoutes current;

    /** The request user's bills, shared with the card detail routes; null when not signed in. */
    static List<JsonObject> billsOf(StubServer.Req req) {
        return current.bills(req);
    }

    static void register(StubServer s) {
        CardRoutes r = new CardRoutes(s);
        current = r;
        s.route("house", "/managecard/queryCreditIndexV2.go", r::home);
        s.route("house", "/managecard/queryPopup.go", r::popup);
        s.route("house", "/managecard/user/queryFreeDays.go", r::freeDays);
        s.route("house", "/managecard/user/addBill.go", r::addBill);
        s.route("house", "/managecard/user/queryBillAnalysis.go", r::analysis);
        s.route("house", "/managecard/user/startBillImport.go", r::startImport);
        s.route("house", "/managecard/user/queryBillImportStatus.go", r::importStatus);
        s.route("house", "/managecard/user/submitBillImportInput.go", r::importInput);
    }

    private JsonObject seed() {
        return server.seed("cards");
    }

    /** The bills of the request's user (a copy of the seed on first use), or null when not signed in. */
    private List<JsonObject> bills(StubServer.Req req) {
        Map<String, Object> user = AccountRoutes.userOf(req);
        if (user == null) {
            return null;
        }
        return billsByUser.computeIfAbsent(String.valueOf(user.get("userId")), id -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed().getAsJsonArray("bills")) {
                list.add(e.getAsJsonObject().deepCopy());
            }
            return list;
        });
    }

    private static boolean isCard(JsonObject bill) {
        return "1".equals(bill.get("billType").getAsString());
    }

    /** Days to the due date of the current bill; a card's is its last statement (stmtIn - 30) plus grace. */
    private static int dueIn(JsonObject bill) {
        return isCard(bill) ? bill.get("stmtIn").getAsInt() - 30 + bill.get("grace").getAsInt() : bill.get("dueIn").getAsInt();
    }

    private static boolean noDebt(JsonObject bill) {
        return "——".equals(bill.get("money").getAsString());
    }

    /** The bill as the app gets it: status "1" not billed yet, "2" not due, "3" overdue; arrivalDays to match. */
    private static Map<String, Object> view(JsonObject bill) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"billid", "billType", "name", "logo", "money", "shouldUpdateFlag"}) {
            out.put(k, bill.has(k) ? bill.get(k).getAsString() : "0");
        }
        int due = dueIn(bill);
        String status;
        int days;
        if (noDebt(bill)) {
            status = "1";
            days = isCard(bill) ? bill.get("stmtIn").getAsInt() : due + 30;
        } else if (due >= 0) {
            status = "2";
            days = due;
        } else {
            status = "3";
            days = -due;
        }
        out.put("billStatus", status);
        out.put("arrivalDays", String.valueOf(days));
        Calendar c = today();
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.add(Calendar.DAY_OF_MONTH, due);
        out.put("timestamp", String.valueOf(c.getTimeInMillis()));
        if (bill.has("card4num")) {
            Map<String, String> cardInfo = new LinkedHashMap<>();
            cardInfo.put("card4num", bill.get("card4num").getAsString());
            out.put("cardInfo", cardInfo);
        }
        return out;
    }

    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private Object home(StubServer.Req req) {
        JsonObject seed = seed();
        List<JsonObject> bills = bills(req);
        List<Map<String, Object>> views = new ArrayList<>();
        List<String> notUpdated = new ArrayList<>();
        if (bills != null) {
            synchronized (bills) {
                for (JsonObject b : bills) {
                    views.add(view(b));
                    if (b.has("shouldUpdateFlag") && "1".equals(b.get("shouldUpdateFlag").getAsString())) {
                        notUpdated.add(b.get("billid").getAsString());
                    }
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("bills", views);
        for (String k : new String[]{"mainentry", "banners", "ads", "bankList", "keyWord"}) {
            out.put(k, seed.get(k));
        }
        out.put("notUpdateBillIds", String.join(",", notUpdated));
        return StubServer.data(out);
    }

    /** The popup of the key when the app's iterative version reaches its minVersion; no data otherwise. */
    private Object popup(StubServer.Req req) {
        JsonElement popup = seed().getAsJsonObject("popups").get(req.param("popupKey"));
        if (popup == null || StubServer.compareVersions(req.param("iterativeVersionCode"),
                popup.getAsJsonObject().get("minVersion").getAsString()) < 0) {
            return StubServer.envelope("1", "无弹窗");
        }
        return StubServer.data(popup);
    }

    /** For each card: a purchase today is billed at the next statement and due grace days later. */
    private Object freeDays(StubServer.Req req) {
        List<JsonObject> bills = bills(req);
        if (bills == null) {
            return StubServer.envelope("-1", "请先登录");
        }
        List<Map<String, String>> cards = new ArrayList<>();
        synchronized (bills) {
            for (JsonObject b : bills) {
                if (!isCard(b)) {
                    continue;
                }
                int stmtIn = b.get("stmtIn").getAsInt();
                Map<String, String> card = new LinkedHashMap<>();
                card.put("billid", b.get("billid").getAsString());
                card.put("bankname", b.get("name").getAsString());
                card.put("bankId", b.get("bankId").getAsString());
                card.put("bankUrl", b.get("logo").getAsString());
                card.put("card4num", b.get("card4num").getAsString());
                card.put("freeDays", String.valueOf((stmtIn == 0 ? 30 : stmtIn) + b.get("grace").getAsInt()));
                cards.add(card);
            }
        }
        return StubServer.data(cards);
    }

    /** A custom bill due every month on dueDay (1-28); its next due date is counted from today. */
    private Object addBill(StubServer.Req req) {
        List<JsonObject> bills = bills(req);
        if (bills == null) {
            return StubServer.envelope("-1", "请先登录");
        }
        int day = req.intParam("dueDay", 0);
        if (day < 1 || day > 28) {
            return StubServer.envelope("0", "还款日应为1-28");
        }
        double money;
        try {
            money = Double.parseDouble(req.param("money"));
        } catch (NumberFormatException e) {
            return StubServer.envelope("0", "请输入正确的金额");
        }
        if (req.param("name").isEmpty()) {
            return StubServer.envelope("0", "请输入账单名称");
        }
        Calendar due = today();
        if (due.get(Calendar.DAY_OF_MONTH) > day) {
            due.add(Calendar.MONTH, 1);
        }
        due.set(Calendar.DAY_OF_MONTH, day);
        JsonObject bill = new JsonObject();
        synchronized (this) {
            bill.addProperty("billid", String.valueOf(nextBillId++));
        }
        bill.addProperty("billType", "3");
        bill.addProperty("name", req.param("name"));
        bill.addProperty("logo", "");
        bill.addProperty("money", String.format(Locale.ROOT, "%.2f", money));
        bill.addProperty("dueIn", (int) ((due.getTimeInMillis() - today().getTimeInMillis()) / 86400000L));
        synchronized (bills) {
            bills.add(bill);
        }
        return StubServer.data(view(bill));
    }

    private Object analysis(StubServer.Req req) {
        List<JsonObject> bills = bills(req);
        if (bills == null) {
            return StubServer.envelope("-1", "请先登录");
        }
        List<String> notUpdatedIds = Arrays.asList(req.param("billIds").split(","));
        double total = 0;
        int dueSoon = 0, overdue = 0;
        List<String> items = new ArrayList<>(), notUpdated = new ArrayList<>();
        synchronized (bills) {
            for (JsonObject b : bills) {
                Map<String, Object> v = view(b);
                String status = (String) v.get("billStatus");
                int days = Integer.parseInt((String) v.get("arrivalDays"));
                String text;
                if ("1".equals(status)) {
                    text = "未出账";
                } else {
                    total += Double.parseDouble(b.get("money").getAsString());
                    if ("2".equals(status)) {
                        text = days + "天后到期";
                        if (days < 3) {
                            dueSoon++;
                        }
                    } else {
                        text = "已逾期" + days + "天";
                        overdue++;
                    }
                }
                items.add(b.get("name").getAsString() + "  " + b.get("money").getAsString() + "元  " + text);
                if (notUpdatedIds.contains(b.get("billid").getAsString())) {
                    notUpdated.add(b.get("name").getAsString());
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalDebt", String.format(Locale.ROOT, "%.2f", total));
        out.put("billCount", bills.size());
        out.put("dueSoonCount", dueSoon);
        out.put("overdueCount", overdue);
        out.put("items", items);
        out.put("notUpdated", notUpdated);
        return StubServer.data(out);
    }

    private static JsonObject step(String event, int progress, String desc, int code) {
        JsonObject s = new JsonObject();
        s.addProperty("event", event);
        s.addProperty("progress", progress);
        s.addProperty("desc", desc);
        s.addProperty("code", code);
        return s;
    }

    /**
     * Starts an import (option IMPORT: bank must be supported, a password of 6+ characters, and for
     * loginType "sms" a 6-digit code asked for on the way) or an update of an existing card.
     */
    private Object startImport(StubServer.Req req) {
        List<JsonObject> bills = bills(req);
        if (bills == null) {
            return StubServer.envelope("-1", "请先登录");
        }
        Task t = new Task();
        t.id = UUID.randomUUID().toString();
        t.userId = String.valueOf(AccountRoutes.userOf(req).get("userId"));
        t.billId = req.param("billId");
        t.option = req.param("option");
        t.params = new LinkedHashMap<>(req.params);
        if ("UPDATE".equals(t.option)) {
            if (find(bills, t.billId) == null) {
                t.steps.add(step("CONNECT_REFUSED", 0, "账单不存在", 1004));
            } else {
                t.steps.add(step("CONNECT_SUCCESS", 10, "连接成功", 0));
                t.steps.add(step("UPDATE_LOGIN_SUCCESS", 40, "登录成功", 0));
                t.steps.add(step("UPDATE_SUCCESS", 80, "账单获取成功", 0));
                t.steps.add(step("PROGRESS_COMPLETE", 100, "更新完成", 0));
            }
        } else if (bank(req.param("bankId")) == null) {
            t.steps.add(step("CONNECT_REFUSED", 0, "暂不支持该银行", 1002));
        } else {
            t.steps.add(step("CONNECT_SUCCESS", 10, "连接成功", 0));
            if (req.param("password").length() < 6) {
                t.steps.add(step("UPDATE_FAILED", 20, "账号或密码错误", 1001));
            } else {
                if ("sms".equals(req.param("loginType"))) {
                    t.steps.add(step("WAIT_INPUT", 30, "请输入银行发送的短信验证码", 0));
                }
                t.steps.add(step("UPDATE_LOGIN_SUCCESS", 40, "登录成功", 0));
                t.steps.add(step("CONNECT_UPDATING", 60, "正在获取账单", 0));
                t.steps.add(step("UPDATE_SUCCESS", 80, "账单获取成功", 0));
                t.steps.add(step("PROGRESS_COMPLETE", 100, "导入完成", 0));
            }
        }
        tasks.put(t.id, t);
        return next(t, bills);
    }

    private Object importStatus(StubServer.Req req) {
        Task t = tasks.get(req.param("taskId"));
        List<JsonObject> bills = bills(req);
        if (t == null || bills == null) {
            return StubServer.envelope("0", "导入任务不存在");
        }
        if (t.waitingInput) {
            return StubServer.envelope("0", "等待输入");
        }
        return next(t, bills);
    }

    /** The answer to WAIT_INPUT: a 6-digit code continues the task, anything else fails it. */
    private Object importInput(StubServer.Req req) {
        Task t = tasks.get(req.param("taskId"));
        List<JsonObject> bills = bills(req);
        if (t == null || bills == null || !t.waitingInput) {
            return StubServer.envelope("0", "导入任务不存在");
        }
        t.waitingInput = false;
        if (!req.param("input").matches("\\d{6}")) {
            t.steps.clear();
            t.steps.add(step("UPDATE_FAILED", 30, "验证码错误", 1003));
        }
        return next(t, bills);
    }

    /** Hands out the task's next step; the last one writes the result to the user's bills. */
    private synchronized Object next(Task t, List<JsonObject> bills) {
        JsonObject s = t.steps.remove(0);
        s.addProperty("taskId", t.id);
        String event = s.get("event").getAsString();
        if ("WAIT_INPUT".equals(event)) {
            t.waitingInput = true;
        }
        if (t.steps.isEmpty()) {
            tasks.remove(t.id);
            if ("PROGRESS_COMPLETE".equals(event)) {
                finish(t, bills);
            }
        }
        return StubServer.data(s);
    }

    /** Update: the pending statement becomes the current one. Import: the card joins the bills (not billed yet). */
    private void finish(Task t, List<JsonObject> bills) {
        synchronized (bills) {
            JsonObject bill = find(bills, t.billId);
            if ("UPDATE".equals(t.option)) {
                if (bill.has("pendingMoney")) {
                    bill.add("money", bill.remove("pendingMoney"));
                }
                bill.addProperty("shouldUpdateFlag", "0");
                return;
            }
            if (bill != null) {
                bills.remove(bill);
            }
            JsonObject bank = bank(t.params.get("bankId"));
            String account = t.params.getOrDefault("account", "");
            bill = new JsonObject();
            bill.addProperty("billid", t.billId);
            bill.addProperty("billType", "1");
            bill.addProperty("bankId", bank.get("bankId").getAsString());
            bill.addProperty("name", bank.get("bankName").getAsString());
            bill.addProperty("logo", bank.get("logo").getAsString());
            bill.addProperty("card4num", account.length() >= 4 ? account.substring(account.length() - 4) : account);
            bill.addProperty("money", "——");
            bill.addProperty("stmtIn", 10);
            bill.addProperty("grace", 20);
            bill.addProperty("shouldUpdateFlag", "0");
            bills.add(bill);
        }
    }

    private static JsonObject find(List<JsonObject> bills, String billId) {
        synchronized (bills) {
            for (JsonObject b : bills) {
                if (b.get("billid").getAsString().equals(billId)) {
                    return b;
                }
            }
        }
        return null;
    }

    private JsonObject bank(String bankId) {
        for (JsonElement e : seed().getAsJsonArray("bankList")) {
            if (e.getAsJsonObject().get("bankId").getAsString().equals(bankId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
