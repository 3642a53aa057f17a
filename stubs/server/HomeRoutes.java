/*
 * Stand-in backend, home tab: home data (banners, loan rates taken from the rate table,
 * restricted cities, query links), the tool grid, the paged news list, the articles of each
 * buy-process step and collecting them (seed: data/home.json; collections are kept per user for
 * the run).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class HomeRoutes {

    private final StubServer server;
    /** Collected article ids by user id. */
    private final Map<String, Set<String>> collected = new ConcurrentHashMap<>();

    private HomeRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer s) {
        HomeRoutes r = new HomeRoutes(s);
        s.route("house", "*/queryHomeData.go", r::homeData);
        s.route("house", "*/queryHomeNews.go", r::news);
        s.route("service", "/api/app/tool/list", r::tools);
        s.route("house", "*/queryProgressDetail.go", r::progress);
        s.route("house", "/control/house/saveOrCancelCollection.go", r::collect);
    }

    private JsonObject home() {
        return server.seed("home");
    }

    /** loanInfo holds the latest five-year-plus rates (fractions); second homes use the seed's factor. */
    private Object homeData(StubServer.Req req) {
        JsonObject home = home();
        JsonObject rates = server.seed("tool").getAsJsonObject("loanRates");
        double factor = home.get("secondHomeRateFactor").getAsDouble();
        double sd = latestFive(rates.getAsJsonArray("buzz")), gjj = latestFive(rates.getAsJsonArray("coun"));
        Map<String, String> loanInfo = new LinkedHashMap<>();
        loanInfo.put("sdRate", fraction(sd));
        loanInfo.put("sdRateLv2", fraction(sd * factor));
        loanInfo.put("gjjRate", fraction(gjj));
        loanInfo.put("gjjRateLv2", fraction(gjj * factor));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("adList", home.get("adList"));
        out.put("loanInfo", loanInfo);
        for (String k : new String[]{"gjjQueryUrl", "shebaoQueryUrl", "jizhangQueryUrl", "zhengxinQueryUrl", "cityList"}) {
            out.put(k, home.get(k));
        }
        return StubServer.data(out);
    }

    private static double latestFive(JsonArray adjustments) {
        JsonObject latest = null;
        for (JsonElement e : adjustments) {
            JsonObject a = e.getAsJsonObject();
            if (latest == null || a.get("date").getAsString().compareTo(latest.get("date").getAsString()) > 0) {
                latest = a;
            }
        }
        return latest.get("five").getAsDouble();
    }

    private static String fraction(double percent) {
        return String.format(Locale.ROOT, "%.5f", percent / 100);
    }

    /** Tools in their "sort" order. */
    private Object tools(StubServer.Req req) {
        List<JsonObject> tools = new ArrayList<>();
        for (JsonElement e : home().getAsJsonArray("tools")) {
            tools.add(e.getAsJsonObject().deepCopy());
        }
        tools.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        for (JsonObject t : tools) {
            t.remove("sort");
        }
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("info", tools);
        return StubServer.results(results);
    }

    /** Newest first; page (from 1) of pageCount items, with the total for the page count. */
    private Object news(StubServer.Req req) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : home().getAsJsonArray("news")) {
            all.add(e.getAsJsonObject());
        }
        all.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        int size = Math.max(1, req.intParam("pageCount", 10));
        int page = Math.max(1, req.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("newsList", all.subList(from, Math.min(all.size(), from + size)));
        out.put("total", all.size());
        out.put("curPage", page);
        return StubServer.data(out);
    }

    private Set<String> collectedBy(Map<String, Object> user) {
        return user == null ? new HashSet<>()
                : collected.computeIfAbsent(String.valueOf(user.get("userId")), k -> ConcurrentHashMap.newKeySet());
    }

    /** Number of users who collected the article. */
    private int collectors(String articleId) {
        int n = 0;
        for (Set<String> ids : collected.values()) {
            n += ids.contains(articleId) ? 1 : 0;
        }
        return n;
    }

    /**
     * The article groups of step typeId (its first digit is the house type); each article says
     * whether the caller collected it and counts its collectors on top of the seed's count.
     */
    private Object progress(StubServer.Req req) {
        String typeId = req.param("typeId");
        JsonArray groups = home().getAsJsonObject("progress").getAsJsonArray(typeId);
        if (groups == null || !typeId.startsWith(req.param("houseType"))) {
            return StubServer.envelope(String.valueOf(180097025), "暂无数据");
        }
        Set<String> mine = collectedBy(AccountRoutes.userOf(req));
        JsonArray out = groups.deepCopy();
        for (JsonElement g : out) {
            for (JsonElement a : g.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject article = a.getAsJsonObject();
                String id = article.get("articleId").getAsString();
                article.addProperty("isCollect", mine.contains(id) ? "1" : "0");
                article.addProperty("favorTotal", String.valueOf(article.get("favorTotal").getAsInt() + collectors(id)));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("articleList", out);
        return StubServer.data(data);
    }

    /** flag "0" collects articleId, "1" cancels; signed-in users only. */
    private Object collect(StubServer.Req req) {
        Map<String, Object> user = AccountRoutes.userOf(req);
        if (user == null) {
            return StubServer.envelope("-1", "请先登录");
        }
        String id = req.param("articleId"), flag = req.param("flag");
        boolean valid = !id.isEmpty() && ("0".equals(flag) || "1".equals(flag));
        if (valid && "0".equals(flag)) {
            collectedBy(user).add(id);
        } else if (valid) {
            collectedBy(user).remove(id);
        }
        Map<String, Object> out = StubServer.envelope(valid ? "1" : "0", valid ? "成功" : "参数错误");
        out.put("success", valid);
        return out;
    }
}
