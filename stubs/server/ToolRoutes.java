/*
 * Stand-in backend, calculators: yearly loan-rate table, purchase-qualification data (question
 * tree built from each city's rules) and the home/loan-screen adverts (seed: data/tool.json,
 * data/qualification.json).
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

class ToolRoutes {

    private final StubServer server;

    private ToolRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer s) {
        ToolRoutes r = new ToolRoutes(s);
        s.route("housetool", "/notcontrol/decoration/queryLoanRateV2.go", r::loanRates);
        s.route("housetool", "/notcontrol/decoration/queryEstateQualificationV2.go", r::qualification);
        s.route("advert", "/api/yyHouse/queryHomepageAdverts", r::advert);
    }

    /** Rate adjustments, newest first, rates as fraction strings ("0.0490" for 4.90%). */
    private Object loanRates(StubServer.Req req) {
        JsonObject rates = server.seed("tool").getAsJsonObject("loanRates");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("buzzRate", rateRows(rates.getAsJsonArray("buzz")));
        out.put("counRate", rateRows(rates.getAsJsonArray("coun")));
        return StubServer.data(out);
    }

    private static List<Map<String, String>> rateRows(JsonArray adjustments) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (JsonElement e : adjustments) {
            JsonObject a = e.getAsJsonObject();
            Map<String, String> row = new LinkedHashMap<>();
            row.put("title", a.get("date").getAsString());
            row.put("oneToFiveRate", fraction(a.get("oneToFive").getAsDouble()));
            row.put("fiveRate", fraction(a.get("five").getAsDouble()));
            rows.add(row);
        }
        rows.sort((x, y) -> y.get("title").compareTo(x.get("title")));
        return rows;
    }

    private static String fraction(double percent) {
        return String.format(Locale.ROOT, "%.4f", percent / 100);
    }

    /** Full data only when the caller's dataversion is older than the stored one. */
    private Object qualification(StubServer.Req req) {
        JsonObject seed = server.seed("qualification");
        int version = seed.get("dataversion").getAsInt();
        List<Map<String, Object>> detail = new ArrayList<>();
        if (req.intParam("dataversion", 0) < version) {
            for (JsonElement e : seed.getAsJsonArray("cities")) {
                detail.add(cityDetail(e.getAsJsonObject()));
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("dataversion", version);
        out.put("detail", detail);
        return StubServer.data(out);
    }

    /**
     * Steps keyed by choosepath: city → household registration (hj, 0 = local) → homes owned (fc)
     * → for non-locals where the city asks for it, years of social security (sb) → result.
     */
    private static Map<String, Object> cityDetail(JsonObject c) {
        String city = c.get("city").getAsString();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("city", city);
        for (String k : new String[]{"nativepolicy", "notnativepolicy", "newpolicyurl", "targetUrl"}) {
            d.put(k, c.get(k).getAsString());
        }
        int years = c.get("nonNativeYears").getAsInt();
        String owned = "fc-您的家庭在" + city + "已有几套住房？#无房-0套|1套-1套|2套及以上-2套";
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(step(city, "hj-您的户籍属于？#" + city + "户籍-本地|非" + city + "户籍-外地"));
        for (int hj = 0; hj < 2; hj++) {
            String hjPath = city + "-hj-" + hj;
            steps.add(step(hjPath, owned));
            int limit = c.get(hj == 0 ? "nativeLimit" : "nonNativeLimit").getAsInt();
            for (int fc = 0; fc < 3; fc++) {
                String fcPath = hjPath + "-fc-" + fc;
                if (hj == 1 && years > 0) {
                    steps.add(step(fcPath, "sb-近" + years + "年是否在" + city + "连续缴纳社保或个税？#是-满足|否-不满足"));
                    steps.add(result(c, fcPath + "-sb-0", limit - fc));
                    steps.add(result(c, fcPath + "-sb-1", 0));
                } else {
                    steps.add(result(c, fcPath, limit - fc));
                }
            }
        }
        d.put("choosePathData", steps);
        return d;
    }

    private static Map<String, Object> step(String path, String nextTitle) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("choosepath", path);
        s.put("conclusion", "");
        s.put("housesNumber", 0);
        s.put("isOver", false);
        s.put("nextIitle", nextTitle);
        s.put("note", "");
        return s;
    }

    private static Map<String, Object> result(JsonObject c, String path, int allowed) {
        String city = c.get("city").getAsString();
        allowed = Math.max(0, allowed);
        Map<String, Object> s = step(path, "");
        s.put("isOver", true);
        s.put("housesNumber", allowed);
        s.put("conclusion", allowed > 0 ? "1|您在" + city + "还可购买" + allowed + "套住房" : "0|您暂不具备在" + city + "购房的资格");
        s.put("note", "首套房商业贷款首付比例不低于" + c.get("firstDown").getAsInt() + "%；二套房商业贷款首付比例不低于"
                + c.get("secondDown").getAsInt() + "%；公积金贷款以" + city + "公积金管理中心规定为准");
        return s;
    }

    /** The first advert of the position that the client type and release version may show. */
    private Object advert(StubServer.Req req) {
        JsonArray ads = server.seed("tool").getAsJsonObject("adverts").getAsJsonArray(req.param("position"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("advertsType", "");
        for (JsonElement e : ads == null ? new JsonArray() : ads) {
            JsonObject ad = e.getAsJsonObject();
            boolean client = false;
            for (JsonElement t : ad.getAsJsonArray("clientTypes")) {
                client |= t.getAsString().equals(req.param("clientType"));
            }
            if (client && StubServer.compareVersions(req.param("releaseVersion"), ad.get("minVersion").getAsString()) >= 0) {
                Map<String, Object> content = new LinkedHashMap<>();
                content.put("isShow", 1);
                content.put("buttonIcon", ad.get("buttonIcon").getAsString());
                content.put("androidTarget", ad.get("androidTarget").getAsString());
                result.put("advertsType", "youyu");
                result.put("advertsContent", content);
                break;
            }
        }
        Map<String, Object> out = StubServer.envelope("1", "成功");
        out.put("result", result);
        return out;
    }
}
