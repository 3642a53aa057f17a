/*
 * Stand-in for the app's backend, which cannot be reached here. It answers the fixed hosts the
 * code names (service.example, config.example, the house, house-tool and decoration APIs, the
 * advert hosts) from the seed JSON in stubs/server/data/ and from each request; writes are kept
 * for the run. It listens on 127.0.0.1 as the target of the JVM's http.proxyHost/http.proxyPort,
 * so requests keep the code's own absolute URLs and are routed by host group (data/hosts.json)
 * and path. Each area registers its paths from its own *Routes class; the message socket is AppMsgSocket. HTTPS goes through TlsFront,
 * the target of https.proxyHost/https.proxyPort, which hands the decrypted requests to this port.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    public interface Handler {
        /** Returns the reply body (serialised with Gson) or a {@link Reply}. */
        Object handle(Req req) throws Exception;
    }

    public static class Reply {
        final int status;
        final String type;
        final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply text(int status, String msg) {
            return new Reply(status, "text/plain;charset=UTF-8", msg.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static class Req {
        public final String method, host, group, path;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** Files of a multipart/form-data request, by part name. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, List<String>> headers;

        Req(String method, String host, String group, String path, Map<String, List<String>> headers) {
            this.method = method;
            this.host = host;
            this.group = group;
            this.path = path;
            this.headers = headers;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** Last value of a header (the app sends some headers twice; the later one is the real value). */
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return decode(e.getValue().get(e.getValue().size() - 1));
                }
            }
            return "";
        }
    }

    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final TlsFront tls;
    private AppMsgSocket appMsg;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final File dataDir;
    private final Map<String, String> hostGroups = new HashMap<>();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> seeds = new ConcurrentHashMap<>();

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        JsonObject hosts = seed("hosts");
        for (String group : hosts.keySet()) {
            for (JsonElement h : hosts.getAsJsonArray(group)) {
                hostGroups.put(h.getAsString().toLowerCase(Locale.ROOT), group);
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        tls = new TlsFront(hostGroups.keySet(), http.getAddress().getPort(), pool);
        ShellRoutes.register(this);
        AccountRoutes.register(this);
        ToolRoutes.register(this);
        HomeRoutes.register(this);
        MediaRoutes.register(this);
        CardDetailRoutes.register(this);
        DecorateRoutes.register(this, DecorateMediaRoutes.register(this));
        PersonalRoutes.register(this);
        CardRoutes.register(this);
    }

    /** Starts on the given port (0 picks a free one); data from -Dstubserver.data or stubs/server/data. */
    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer(port, new File(System.getProperty("stubserver.data", "stubs/server/data")));
        s.http.start();
        s.appMsg = AppMsgSocket.open();
        s.route("service", "/ws/online", req -> s.appMsg.onlineHellos);
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        tls.stop();
        try {
            appMsg.stop();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        pool.shutdown();
    }

    /**
     * Sets http.proxyHost/http.proxyPort so OkHttp and HttpURLConnection send the app's URLs here, and
     * https.proxyHost/https.proxyPort plus the trust store of TlsFront's certificate for https URLs.
     */
    public void useAsHttpProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tls.port()));
        System.setProperty("javax.net.ssl.trustStore", tls.trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", TlsFront.PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** A "*" in the path matches any run of characters (e.g. "/img/*", or "*" + "/startV2.go"). */
    void route(String group, String path, Handler handler) {
        routes.put(group + " " + path, handler);
    }

    /** The seed file data/&lt;name&gt;.json, parsed once. */
    JsonObject seed(String name) {
        return seeds.computeIfAbsent(name, n -> {
            try {
                byte[] b = Files.readAllBytes(new File(dataDir, n + ".json").toPath());
                return JsonParser.parseString(new String(b, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("missing seed " + n, e);
            }
        });
    }

    private Handler find(String group, String path) {
        Handler h = routes.get(group + " " + path);
        if (h != null) {
            return h;
        }
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            if (key.startsWith(group + " ") && key.contains("*")
                    && path.matches(("\\Q" + key.substring(group.length() + 1) + "\\E").replace("*", "\\E[^?]*\\Q"))) {
                return e.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = ex.getRequestHeaders().getFirst("Host");
            }
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String group = hostGroups.get(host);
            String path = uri.getRawPath() == null ? "/" : uri.getRawPath().replaceAll("/{2,}", "/");
            Handler handler = group == null ? null : find(group, path);
            if (handler == null) {
                reply = Reply.text(404, "no route for " + host + path);
            } else {
                Req req = new Req(ex.getRequestMethod(), host, group, path, ex.getRequestHeaders());
                parseForm(uri.getRawQuery(), req.params);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                byte[] body = readAll(ex.getRequestBody());
                if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(new String(body, StandardCharsets.UTF_8), req.params);
                } else if (type.startsWith("multipart/form-data")) {
                    parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
                }
                Object out = handler.handle(req);
                reply = out instanceof Reply ? (Reply) out : new Reply(200, "application/json;charset=UTF-8",
                        GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            reply = Reply.text(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            } else if (!pair.isEmpty()) {
                into.put(decode(pair), "");
            }
        }
    }

    /** Parts with a filename go to req.files, the others to req.params. */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            String key = new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                req.files.put(key, bytes);
            } else {
                req.params.put(key, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Reply of the service.example/config.example backend: {"code":"1","desc":…,"results":…}. */
    static Map<String, Object> results(Object results) {
        Map<String, Object> m = envelope("1", "成功");
        m.put("results", results);
        return m;
    }

    /** Reply of the HttpRequest-based *.go backends: {"code":"1","desc":…,"data":…}. */
    static Map<String, Object> data(Object data) {
        Map<String, Object> m = envelope("1", "成功");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> envelope(String code, String desc) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("desc", desc);
        return m;
    }

    /** Compares dotted versions numerically ("2.10.0" &gt; "2.9.3"); missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(num(x, i), num(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int num(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server on 127.0.0.1:" + s.port() + " (use as http proxy), https proxy on 127.0.0.1:"
                + s.tls.port());
    }
}
