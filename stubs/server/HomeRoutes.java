/*
 * Stand-in backend, home tab: home data (banners, loan rates taken from the rate table,
 * restricted cities, query links), the tool grid and the paged news list (seed: data/home.json).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class HomeRoutes {

    private final StubServer server;

    private HomeRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer s) {
        HomeRoutes r = new HomeRoutes(s);
        s.route("house", "*/queryHomeData.go", r::homeData);
        s.route("house", "*/queryHomeNews.go", r::news);
        s.route("service", "/api/app/tool/list", r::tools);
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
}
