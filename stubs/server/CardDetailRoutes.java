/*
 * Stand-in backend, card details: my cards, bank search and services, temporary-limit guides,
 * credit-card bills and statements, bill stream, repayments (added and deleted), other-bill records paged, the card
 * butler items (seed: data/carddetail.json). The bills themselves are the signed-in user's bills of
 * CardRoutes (same ids, writes shared): statement dates follow their stmtIn/grace, a repayment
 * lowers their money, an added card joins them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

class CardDetailRoutes {

    private static final int PAGE_SIZE = 10;
    private final StubServer server;
    private final List<JsonObject> repayments = new ArrayList<>();
    private final Map<String, String> updateTimes = new LinkedHashMap<>();
    private int nextCardId = 1;
    private int nextRecordId = 1;

    private CardDetailRoutes(StubServer server) {
        this.server = server;
        for (JsonElement e : seed().getAsJsonArray("repayments")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("date", LocalDate.now().minusDays(r.remove("daysAgo").getAsInt()).toString());
            r.addProperty("id", "r" + nextRecordId++);
            repayments.add(r);
        }
    }

    interface BillsHandler {
        Object handle(StubServer.Req req, List<JsonObject> bills);
    }

    static void register(StubServer s) {
        CardDetailRoutes r = new CardDetailRoutes(s);
        s.route("house", "/managecard/queryBankList.go", r::bankList);
        s.route("house", "/managecard/queryBankService.go", r::bankService);
        s.route("house", "/managecard/queryTempLimitBanks.go", r::tempLimitBanks);
        s.route("house", "/managecard/queryTempLimitDetail.go", r::tempLimitDetail);
        s.route("house", "/managecard/queryMajordomo.go", r::majordomo);
        user(s, r, "queryMyCards", r::myCards);
        user(s, r, "addMyCard", r::addCard);
        card(s, r, "queryCardBill", r::cardBill);
        user(s, r, "queryStatement", r::statement);
        card(s, r, "queryBillStream", r::billStream);
        card(s, r, "queryRepayRecords", r::repayRecords);
        card(s, r, "queryAccountInfo", r::accountInfo);
        card(s, r, "updateBill", r::updateBill);
        user(s, r, "queryOtherBillRecords", r::otherRecords);
        card(s, r, "queryRepayInfo", r::repayInfo);
        card(s, r, "repay", r::repay);
        user(s, r, "deleteBill", r::deleteBill);
        card(s, r, "deleteRepayRecord", r::deleteRecord);
    }

    /** The user's bills (code "-1" when not signed in), under their lock. */
    private static void user(StubServer s, CardDetailRoutes r, String method, BillsHandler h) {
        s.route("house", "/managecard/user/" + method + ".go", req -> {
            List<JsonObject> bills = CardRoutes.billsOf(req);
            if (bills == null) {
                return StubServer.envelope("-1", "请先登录");
            }
            synchronized (bills) {
                synchronized (r) {
                    return h.handle(req, bills);
                }
            }
        });
    }

    interface CardHandler {
        Object handle(StubServer.Req req, JsonObject bill);
    }

    /** The credit-card bill of param billId among the user's bills. */
    private static void card(StubServer s, CardDetailRoutes r, String method, CardHandler h) {
        user(s, r, method, (req, bills) -> {
            JsonObject bill = find(bills, req.param("billId"));
            return bill == null || !isCard(bill) ? StubServer.envelope("0", "账单不存在") : h.handle(req, bill);
        });
    }

    private JsonObject seed() {
        return server.seed("carddetail");
    }

    private static JsonObject find(List<JsonObject> bills, String billId) {
        for (JsonObject b : bills) {
            if (b.get("billid").getAsString().equals(billId)) {
                return b;
            }
        }
        return null;
    }

    private static boolean isCard(JsonObject bill) {
        return "1".equals(bill.get("billType").getAsString());
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private JsonObject bank(String bankId) {
        for (JsonElement e : seed().getAsJsonArray("banks")) {
            if (e.getAsJsonObject().get("bankId").getAsString().equals(bankId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, Object> fields(JsonObject o, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k, o.get(k).getAsString());
        }
        return m;
    }

    private static Map<String, Object> row(String k1, String v1, String k2, String v2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        return m;
    }

    private Object bankList(StubServer.Req req) {
        String kw = req.param("keyword");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("bankName").getAsString().contains(kw)) {
                out.add(fields(b, "bankId", "bankName", "hotLine"));
            }
        }
        return StubServer.data(out);
    }

    /** By bankId, else by the bank of the user's bill billId. */
    private Object bankService(StubServer.Req req) {
        JsonObject b = bank(req.param("bankId"));
        List<JsonObject> bills = CardRoutes.billsOf(req);
        JsonObject bill = bills == null ? null : find(bills, req.param("billId"));
        if (b == null && bill != null && bill.has("bankId")) {
            b = bank(bill.get("bankId").getAsString());
        }
        if (b == null) {
            return StubServer.envelope("0", "未找到银行");
        }
        Map<String, Object> out = fields(b, "bankId", "bankName");
        out.put("services", b.get("services"));
        return StubServer.data(out);
    }

    private Object tempLimitBanks(StubServer.Req req) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("banks")) {
            if (e.getAsJsonObject().get("tempLimit").getAsBoolean()) {
                out.add(fields(e.getAsJsonObject(), "bankId", "bankName", "summary"));
            }
        }
        return StubServer.data(out);
    }

    private Object tempLimitDetail(StubServer.Req req) {
        JsonObject b = bank(req.param("bankId"));
        if (b == null || !b.get("tempLimit").getAsBoolean()) {
            return StubServer.envelope("0", "该银行暂不支持临时提额");
        }
        return StubServer.data(fields(b, "bankName", "condition", "ways", "hotLine"));
    }

    private Object majordomo(StubServer.Req req) {
        String city = req.param("city");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("city", city.isEmpty() || "null".equals(city) ? "全国" : city);
        out.put("quickItems", seed().get("majordomo"));
        return StubServer.data(out);
    }

    /** Last statement date: stmtIn days to the next one, a month apart. */
    private static LocalDate statementDate(JsonObject bill) {
        return LocalDate.now().plusDays(bill.get("stmtIn").getAsInt() - 30);
    }

    private static LocalDate dueDate(JsonObject bill) {
        return statementDate(bill).plusDays(bill.get("grace").getAsInt());
    }

    private String creditLimit(JsonObject bill) {
        JsonObject d = seed().getAsJsonObject("details").getAsJsonObject(bill.get("billid").getAsString());
        return d == null ? "——" : d.get("creditLimit").getAsString();
    }

    private Object myCards(StubServer.Req req, List<JsonObject> bills) {
        List<Object> out = new ArrayList<>();
        for (JsonObject bill : bills) {
            if (isCard(bill)) {
                Map<String, Object> c = fields(bill, "card4num");
                c.put("billId", bill.get("billid").getAsString());
                c.put("bankName", bill.get("name").getAsString());
                c.put("billDay", String.valueOf(statementDate(bill).getDayOfMonth()));
                c.put("repayDay", String.valueOf(dueDate(bill).getDayOfMonth()));
                c.put("creditLimit", creditLimit(bill));
                out.add(c);
            }
        }
        return StubServer.data(out);
    }

    /** A new card of the bank, not billed yet (same shape as an imported card). */
    private Object addCard(StubServer.Req req, List<JsonObject> bills) {
        JsonObject b = bank(req.param("bankId"));
        if (b == null || !req.param("card4num").matches("\\d{4}")) {
            return StubServer.envelope("0", "请选择银行并输入卡号后四位");
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("billid", "card" + nextCardId++);
        bill.addProperty("billType", "1");
        bill.addProperty("bankId", b.get("bankId").getAsString());
        bill.addProperty("name", b.get("bankName").getAsString());
        bill.addProperty("logo", "");
        bill.addProperty("card4num", req.param("card4num"));
        bill.addProperty("money", "——");
        bill.addProperty("stmtIn", 10);
        bill.addProperty("grace", 20);
        bill.addProperty("shouldUpdateFlag", "0");
        bills.add(bill);
        return StubServer.data(row("billId", bill.get("billid").getAsString(), "card4num", req.param("card4num")));
    }

    /** Seeded statements of the card, newest first, each with its date and items. */
    private List<Map<String, Object>> statements(JsonObject bill) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject d = seed().getAsJsonObject("details").getAsJsonObject(bill.get("billid").getAsString());
        if (d == null) {
            return out;
        }
        LocalDate date = statementDate(bill);
        for (JsonElement st : d.getAsJsonArray("statements")) {
            List<JsonObject> items = new ArrayList<>();
            double total = 0;
            for (JsonElement e : st.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("date", date.minusDays(t.get("daysBefore").getAsInt()).toString());
                total += t.get("amount").getAsDouble();
                items.add(t);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", date);
            m.put("total", total);
            m.put("items", items);
            out.add(m);
            date = date.minusMonths(1);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> items(Map<String, Object> st) {
        return (List<JsonObject>) st.get("items");
    }

    private static String month(Map<String, Object> st) {
        return st.get("date").toString().substring(0, 7);
    }

    private static Map<String, Object> itemRow(JsonObject t) {
        return row("desc", t.get("date").getAsString().substring(5) + " " + t.get("desc").getAsString(), "amount", money(t.get("amount").getAsDouble()));
    }

    private Object cardBill(StubServer.Req req, JsonObject bill) {
        List<Map<String, Object>> sts = statements(bill);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("money", bill.get("money").getAsString());
        out.put("billDate", statementDate(bill).toString());
        out.put("dueDate", dueDate(bill).toString());
        out.put("statementId", sts.isEmpty() ? "" : bill.get("billid").getAsString() + "_" + month(sts.get(0)));
        List<Object> months = new ArrayList<>();
        for (Map<String, Object> st : sts) {
            List<Object> rows = new ArrayList<>();
            for (JsonObject t : items(st)) {
                rows.add(itemRow(t));
            }
            Map<String, Object> g = row("month", month(st) + " 账单", "money", money((Double) st.get("total")) + " 元");
            g.put("items", rows);
            months.add(g);
        }
        out.put("months", months);
        return StubServer.data(out);
    }

    /** statementId is "billId_yyyy-MM". */
    private Object statement(StubServer.Req req, List<JsonObject> bills) {
        String id = req.param("statementId");
        int cut = id.lastIndexOf('_');
        JsonObject bill = cut < 0 ? null : find(bills, id.substring(0, cut));
        Map<String, Object> st = null;
        for (Map<String, Object> s : bill == null ? new ArrayList<Map<String, Object>>() : statements(bill)) {
            if (month(s).equals(id.substring(cut + 1))) {
                st = s;
            }
        }
        if (st == null) {
            return StubServer.envelope("0", "账单不存在");
        }
        Map<String, List<JsonObject>> byCategory = new LinkedHashMap<>();
        for (JsonObject t : items(st)) {
            byCategory.computeIfAbsent(t.get("category").getAsString(), k -> new ArrayList<>()).add(t);
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byCategory.entrySet()) {
            List<Object> rows = new ArrayList<>();
            double sum = 0;
            for (JsonObject t : e.getValue()) {
                rows.add(itemRow(t));
                sum += t.get("amount").getAsDouble();
            }
            Map<String, Object> g = row("category", e.getKey(), "total", money(sum) + " 元");
            g.put("items", rows);
            groups.add(g);
        }
        double total = (Double) st.get("total");
        LocalDate end = (LocalDate) st.get("date");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("month", month(st));
        out.put("money", money(total));
        out.put("minPay", money(total * 0.1));
        out.put("cycle", end.minusMonths(1).plusDays(1) + " 至 " + end);
        out.put("groups", groups);
        return StubServer.data(out);
    }

    private List<JsonObject> repaymentsOf(String billId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : repayments) {
            if (r.get("billId").getAsString().equals(billId)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Purchases and repayments by calendar month, newest first. */
    private Object billStream(StubServer.Req req, JsonObject bill) {
        TreeMap<String, List<Object[]>> months = new TreeMap<>((a, b) -> b.compareTo(a));
        double spend = 0, repaid = 0;
        int count = 0;
        for (Map<String, Object> st : statements(bill)) {
            for (JsonObject t : items(st)) {
                spend += t.get("amount").getAsDouble();
                count++;
                months.computeIfAbsent(t.get("date").getAsString().substring(0, 7), k -> new ArrayList<>())
                        .add(new Object[]{t.get("date").getAsString(), t.get("desc").getAsString(), -t.get("amount").getAsDouble()});
            }
        }
        for (JsonObject r : repaymentsOf(bill.get("billid").getAsString())) {
            repaid += r.get("money").getAsDouble();
            count++;
            months.computeIfAbsent(r.get("date").getAsString().substring(0, 7), k -> new ArrayList<>())
                    .add(new Object[]{r.get("date").getAsString(), "还款", r.get("money").getAsDouble()});
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object[]>> e : months.entrySet()) {
            e.getValue().sort((a, b) -> ((String) b[0]).compareTo((String) a[0]));
            double in = 0, out = 0;
            List<Object> rows = new ArrayList<>();
            for (Object[] t : e.getValue()) {
                double v = (Double) t[2];
                if (v < 0) {
                    out -= v;
                } else {
                    in += v;
                }
                rows.add(row("desc", ((String) t[0]).substring(5) + " " + t[1], "amount", (v > 0 ? "+" : "") + money(v)));
            }
            Map<String, Object> g = row("month", e.getKey(), "money", "支出 " + money(out) + " / 还款 " + money(in));
            g.put("items", rows);
            groups.add(g);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", String.valueOf(count));
        out.put("spend", money(spend));
        out.put("repaid", money(repaid));
        out.put("months", groups);
        return StubServer.data(out);
    }

    private Object repayRecords(StubServer.Req req, JsonObject bill) {
        TreeMap<String, List<JsonObject>> months = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonObject r : repaymentsOf(bill.get("billid").getAsString())) {
            months.computeIfAbsent(r.get("date").getAsString().substring(0, 7), k -> new ArrayList<>()).add(r);
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : months.entrySet()) {
            List<Object> rows = new ArrayList<>();
            double sum = 0;
            for (JsonObject r : e.getValue()) {
                sum += r.get("money").getAsDouble();
                Map<String, Object> rec = row("date", r.get("date").getAsString(),
                        "desc", ("mark".equals(r.get("type").getAsString()) ? "标记还款 " : "即时还款 ") + money(r.get("money").getAsDouble()) + " 元");
                rec.put("id", r.get("id").getAsString());
                rows.add(rec);
            }
            Map<String, Object> g = row("month", e.getKey(), "total", "共还款 " + money(sum) + " 元");
            g.put("items", rows);
            groups.add(g);
        }
        return StubServer.data(groups);
    }

    private Map<String, Object> account(JsonObject bill) {
        Map<String, Object> out = fields(bill, "card4num", "money", "shouldUpdateFlag");
        out.put("billId", bill.get("billid").getAsString());
        out.put("bankName", bill.get("name").getAsString());
        out.put("creditLimit", creditLimit(bill));
        out.put("billDay", String.valueOf(statementDate(bill).getDayOfMonth()));
        out.put("repayDay", String.valueOf(dueDate(bill).getDayOfMonth()));
        String time = updateTimes.get(bill.get("billid").getAsString());
        out.put("updateTime", time == null ? "导入时" : time);
        return out;
    }

    private Object accountInfo(StubServer.Req req, JsonObject bill) {
        return StubServer.data(account(bill));
    }

    /** A sync: the pending statement becomes the current one. */
    private Object updateBill(StubServer.Req req, JsonObject bill) {
        if (bill.has("pendingMoney")) {
            bill.add("money", bill.remove("pendingMoney"));
        }
        bill.addProperty("shouldUpdateFlag", "0");
        updateTimes.put(bill.get("billid").getAsString(), LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        return StubServer.data(account(bill));
    }

    /** Records newest first, PAGE_SIZE a page. */
    private Object otherRecords(StubServer.Req req, List<JsonObject> bills) {
        JsonObject bill = find(bills, req.param("billId"));
        if (bill == null || isCard(bill)) {
            return StubServer.envelope("0", "账单不存在");
        }
        List<JsonObject> records = new ArrayList<>();
        JsonArray seeded = seed().getAsJsonObject("otherRecords").getAsJsonArray(bill.get("billid").getAsString());
        for (JsonElement e : seeded == null ? new JsonArray() : seeded) {
            records.add(e.getAsJsonObject());
        }
        records.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        int page = Math.max(1, req.intParam("page", 1));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("billName", bill.get("name").getAsString());
        out.put("money", bill.get("money").getAsString());
        out.put("totalPages", String.valueOf((records.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        out.put("currentPage", String.valueOf(page));
        out.put("records", records.subList(Math.min(records.size(), (page - 1) * PAGE_SIZE), Math.min(records.size(), page * PAGE_SIZE)));
        return StubServer.data(out);
    }

    private Object repayInfo(StubServer.Req req, JsonObject bill) {
        Map<String, Object> out = account(bill);
        out.put("helpH5Url", seed().get("helpH5Url").getAsString());
        return StubServer.data(out);
    }

    /** type "now" (paid in the app) or "mark" (paid elsewhere), dated today; lowers the bill's money. */
    private Object repay(StubServer.Req req, JsonObject bill) {
        double amount;
        try {
            amount = Double.parseDouble(req.param("money"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0 || !("now".equals(req.param("type")) || "mark".equals(req.param("type")))) {
            return StubServer.envelope("0", "还款信息有误");
        }
        JsonObject r = new JsonObject();
        r.addProperty("billId", bill.get("billid").getAsString());
        r.addProperty("date", LocalDate.now().toString());
        r.addProperty("money", amount);
        r.addProperty("type", req.param("type"));
        r.addProperty("id", "r" + nextRecordId++);
        repayments.add(r);
        addMoney(bill, -amount);
        return StubServer.data(row("paid", money(amount), "money", bill.get("money").getAsString()));
    }

    /** Changes the bill's money (not below 0); a card not billed yet ("——") keeps it. */
    private static void addMoney(JsonObject bill, double delta) {
        try {
            bill.addProperty("money", money(Math.max(0, Double.parseDouble(bill.get("money").getAsString()) + delta)));
        } catch (NumberFormatException e) {
            // not billed yet
        }
    }

    /** Removing a repayment made since the last statement puts its amount back on the bill. */
    private Object deleteRecord(StubServer.Req req, JsonObject bill) {
        for (JsonObject r : repaymentsOf(bill.get("billid").getAsString())) {
            if (r.get("id").getAsString().equals(req.param("recordId"))) {
                repayments.remove(r);
                if (LocalDate.parse(r.get("date").getAsString()).isAfter(statementDate(bill))) {
                    addMoney(bill, r.get("money").getAsDouble());
                }
                return StubServer.data(row("recordId", req.param("recordId"), "money", bill.get("money").getAsString()));
            }
        }
        return StubServer.envelope("0", "记录不存在");
    }

    private Object deleteBill(StubServer.Req req, List<JsonObject> bills) {
        JsonObject bill = find(bills, req.param("billId"));
        if (bill == null) {
            return StubServer.envelope("0", "账单不存在");
        }
        bills.remove(bill);
        repayments.removeIf(r -> r.get("billId").getAsString().equals(req.param("billId")));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("billId", req.param("billId"));
        return StubServer.data(out);
    }
}
