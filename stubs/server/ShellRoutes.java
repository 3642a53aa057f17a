/*
 * Stand-in backend, shell area: ad config, shield and tab configs, start page, start config,
 * version check and the usage/ad reports (seed: data/shell.json; reports kept for the run).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

class ShellRoutes {

    private final StubServer server;
    private final Map<String, AtomicInteger> reportCounts = new ConcurrentHashMap<>();

    private ShellRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer s) {
        ShellRoutes r = new ShellRoutes(s);
        s.route("service", "/api/app/ad/getAppAdConfig", r::adConfig);
        s.route("service", "/api/user/showThridLogin", r::shieldConfig);
        s.route("service", "/api/commercials/isDisplayAdvertise", r::tabConfig);
        s.route("service", "/api/app/userOperation/openType/*", r::operationReport);
        s.route("service", "/api/app/ad/request/getAppAdRequest", r::adReport);
        s.route("service", "/api/app/checkNewVersion", r::checkVersion);
        s.route("config", "/api/config/query_startup_page", r::startupPage);
        s.route("house", "*/startV2.go", r::startConfig);
    }

    private JsonObject shell() {
        return server.seed("shell");
    }

    /** The channel's own config, else the default one. */
    private Object adConfig(StubServer.Req req) {
        JsonObject ad = shell().getAsJsonObject("adConfig");
        JsonObject channels = ad.getAsJsonObject("channels");
        String channel = req.header("channel");
        return StubServer.results(channels.has(channel) ? channels.get(channel) : ad.get("default"));
    }

    /** devType is the package name followed by the channel; an unknown one gets {} (shielded). */
    private Object shieldConfig(StubServer.Req req) {
        JsonObject shield = shell().getAsJsonObject("shield");
        String devType = req.param("devType");
        String pkg = shield.get("package").getAsString();
        if (!devType.startsWith(pkg)) {
            return StubServer.envelope("0", "未知应用");
        }
        JsonElement found = shield.getAsJsonObject("channels").get(devType.substring(pkg.length()));
        return StubServer.results(found != null ? found : new JsonObject());
    }

    /** Tabs of the package that the given version and platform may show. */
    private Object tabConfig(StubServer.Req req) {
        JsonArray tabs = shell().getAsJsonObject("tabs").getAsJsonArray(req.param("packageName"));
        List<JsonObject> shown = new ArrayList<>();
        if (tabs != null) {
            for (JsonElement e : tabs) {
                JsonObject tab = e.getAsJsonObject();
                boolean platform = false;
                for (JsonElement p : tab.getAsJsonArray("platforms")) {
                    platform |= p.getAsString().equals(req.param("platform"));
                }
                if (platform && StubServer.compareVersions(req.param("version"), tab.get("minVersion").getAsString()) >= 0) {
                    JsonObject out = new JsonObject();
                    out.add("id", tab.get("id"));
                    if (tab.has("url")) {
                        out.add("url", tab.get("url"));
                    }
                    shown.add(out);
                }
            }
        }
        return StubServer.results(shown);
    }

    /** The start page of the appType whose date range holds today; none gives a null parameter. */
    private Object startupPage(StubServer.Req req) {
        JsonArray pages = shell().getAsJsonObject("startPages").getAsJsonArray(req.param("appType"));
        if (pages == null) {
            return StubServer.envelope("0", "appType无效");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject param = null;
        for (JsonElement e : pages) {
            JsonObject p = e.getAsJsonObject();
            if (today.compareTo(p.get("start").getAsString()) >= 0 && today.compareTo(p.get("end").getAsString()) <= 0) {
                param = new JsonObject();
                param.add("homeheaderbg", p.get("homeheaderbg"));
                param.add("androidJumpHerf", p.get("androidJumpHerf"));
                break;
            }
        }
        JsonObject results = new JsonObject();
        results.add("startupParameter", param);
        return StubServer.results(results);
    }

    /** The default start config with the channel's own values laid over it. */
    private Object startConfig(StubServer.Req req) {
        JsonObject cfg = shell().getAsJsonObject("startConfig");
        JsonObject out = cfg.getAsJsonObject("default").deepCopy();
        JsonObject own = cfg.getAsJsonObject("channels").getAsJsonObject(req.header("channel"));
        if (own != null) {
            for (String k : own.keySet()) {
                out.add(k, own.get(k));
            }
        }
        return StubServer.data(out);
    }

    /** Latest version of the package; type "1" (forced) when the caller is below minVersion. */
    private Object checkVersion(StubServer.Req req) {
        JsonObject v = shell().getAsJsonObject("versions").getAsJsonObject(req.header("appPkgName"));
        if (v == null) {
            return StubServer.envelope("0", "未找到应用");
        }
        JsonObject app = new JsonObject();
        app.add("appversion", v.get("appversion"));
        app.add("content", v.get("content"));
        app.add("url", v.get("url"));
        String release = req.header("releaseVersion");
        app.addProperty("type", StubServer.compareVersions(release, v.get("minVersion").getAsString()) < 0 ? "1" : "0");
        JsonObject results = new JsonObject();
        results.add("app", app);
        return StubServer.results(results);
    }

    /** Usage events 1-4 (open, duration, page, hot start) per device; counts kept for the run. */
    private Object operationReport(StubServer.Req req) {
        String id = req.path.substring(req.path.lastIndexOf('/') + 1);
        boolean known = false;
        for (JsonElement e : shell().getAsJsonArray("reportEvents")) {
            known |= e.getAsString().equals(id);
        }
        if (!known) {
            return StubServer.Reply.text(404, "unknown event " + id);
        }
        if (req.param("imie").isEmpty() || req.param("uploadDate").isEmpty()) {
            return StubServer.Reply.text(400, "imie and uploadDate required");
        }
        JsonObject results = new JsonObject();
        results.addProperty("eventId", id);
        results.addProperty("count", count("op " + id + " " + req.param("imie") + " " + req.param("uploadDate")));
        return StubServer.results(results);
    }

    /** Splash-ad events counted per ad, show type and status. */
    private Object adReport(StubServer.Req req) {
        String ad = req.param("adName");
        if (ad.isEmpty() || ad.equals("null") || req.param("adNameShowType").isEmpty() || req.param("adNameStatus").isEmpty()) {
            return StubServer.Reply.text(400, "adName, adNameShowType and adNameStatus required");
        }
        JsonObject results = new JsonObject();
        results.addProperty("adName", ad);
        results.addProperty("count", count("ad " + ad + " " + req.param("adNameType") + " "
                + req.param("adNameShowType") + " " + req.param("adNameStatus")));
        return StubServer.results(results);
    }

    private int count(String key) {
        return reportCounts.computeIfAbsent(key, k -> new AtomicInteger()).incrementAndGet();
    }
}
