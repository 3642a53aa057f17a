/*
 * Stand-in backend, decoration community (api.example): comment threads, notes, the decorator's
 * centre, diary books, articles by step, collect and report (seed: data/decorate.json). Comments,
 * collections, reports and backgrounds written by the app are kept for the run.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class DecorateRoutes {

    private final JsonObject seed;
    private final int pageSize;
    private final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    private final Set<String> collected = ConcurrentHashMap.newKeySet();
    private final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final DecorateMediaRoutes media;
    private int nextCommentId;

    private DecorateRoutes(StubServer s, DecorateMediaRoutes media) {
        this.media = media;
        seed = s.seed("decorate");
        pageSize = seed.get("pageSize").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            comments.add(e.getAsJsonObject().deepCopy());
            nextCommentId = Math.max(nextCommentId, e.getAsJsonObject().get("commentId").getAsInt() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            users.put(str(e.getAsJsonObject(), "userId"), new LinkedHashMap<String, Object>(StubServer.GSON.fromJson(e, Map.class)));
        }
    }

    static void register(StubServer s, DecorateMediaRoutes media) {
        DecorateRoutes r = new DecorateRoutes(s, media);
        s.route("decoration", "*/youyuEstateMsgCommentQuery.go", r::thread);
        s.route("decoration", "*/youyuEstateMsgCommentSave.go", r::saveComment);
        s.route("decoration", "*/youyuEstateNoteDetailView.go", r::noteDetail);
        s.route("decoration", "*/youyuEstateNoteDetailQueryMy.go", r::myNotes);
        s.route("decoration", "*/youyuEstateCenterIndex.go", r::center);
        s.route("decoration", "*/modifyBackground.go", r::background);
        s.route("decoration", "*/youyuEstateNoteQuery.go", r::diaryBook);
        s.route("decoration", "*/youyuEstateNoteCollection.go", req -> r.toggle(req, "diary"));
        s.route("decoration", "*/saveOrCancelCollection.go", req -> r.toggle(req, req.param("type").isEmpty() ? "article" : req.param("type")));
        s.route("decoration", "*/youyuEstateMsgReportSave.go", r::report);
        s.route("decoration", "*/queryArticle.go", r::articles);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    /** The signed-in user, remembered under their userId so their comments show their name. */
    private Map<String, Object> me(StubServer.Req req) {
        Map<String, Object> account = AccountRoutes.userOf(req);
        if (account == null) {
            return null;
        }
        String id = String.valueOf(account.get("userId"));
        Map<String, Object> u = users.get(id);
        if (u == null) {
            u = new LinkedHashMap<>();
            u.put("userId", id);
            u.put("background", "http://service.example/img/hd_bg_default.jpg");
            users.put(id, u);
        }
        u.put("nickname", account.get("nickName"));
        u.put("headImg", account.get("avatar"));
        return u;
    }

    private String myId(StubServer.Req req) {
        Map<String, Object> u = me(req);
        return u == null ? "" : String.valueOf(u.get("userId"));
    }

    private Map<String, Object> userBean(String userId) {
        Map<String, Object> u = users.get(userId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", userId);
        out.put("nickname", u == null ? "" : u.get("nickname"));
        out.put("headImg", u == null ? "" : u.get("headImg"));
        return out;
    }

    private static Map<String, Object> notLogin() {
        return StubServer.envelope("-1", "请先登录");
    }

    private JsonObject find(String list, String key, String id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), key).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject comment(String id) {
        for (JsonObject c : comments) {
            if (str(c, "commentId").equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** The top-level comment a comment belongs to. */
    private JsonObject root(JsonObject c) {
        while (c != null && !str(c, "parentId").isEmpty()) {
            c = comment(str(c, "parentId"));
        }
        return c;
    }

    private List<JsonObject> replies(JsonObject top) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments) {
            if (!str(c, "parentId").isEmpty() && root(c) == top) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparingInt(c -> c.get("commentId").getAsInt()));
        return out;
    }

    private Map<String, Object> commentBean(JsonObject c) {
        Map<String, Object> b = new LinkedHashMap<>();
        for (String k : new String[]{"commentId", "parentId", "noteId", "content", "addDate"}) {
            b.put(k, str(c, k));
        }
        b.put("commentUser", userBean(str(c, "userId")));
        JsonObject parent = comment(str(c, "parentId"));
        if (parent != null && !str(parent, "parentId").isEmpty()) {
            b.put("replyUser", userBean(str(parent, "userId")));
        }
        return b;
    }

    private List<Object> beans(List<JsonObject> list) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : list) {
            out.add(commentBean(c));
        }
        return out;
    }

    private static int pages(int total, int size) {
        return Math.max(1, (total + size - 1) / size);
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** A top-level comment and one page of its thread; without pageNum, the page holding reply "id". */
    private Object thread(StubServer.Req req) {
        JsonObject top = root(comment(req.param("parentId")));
        if (top == null) {
            return StubServer.envelope("1", "原始评论已被删除");
        }
        List<JsonObject> all = replies(top);
        int page = req.intParam("pageNum", 0);
        if (page <= 0) {
            page = 1;
            for (int i = 0; i < all.size(); i++) {
                if (str(all.get(i), "commentId").equals(req.param("id"))) {
                    page = i / pageSize + 1;
                }
            }
        }
        Map<String, Object> b = commentBean(top);
        b.put("commentAmount", String.valueOf(all.size()));
        b.put("currentPageNum", String.valueOf(page));
        b.put("hasMore", page < pages(all.size(), pageSize) ? "1" : "0");
        b.put("replyCommentList", beans(page(all, page, pageSize)));
        return StubServer.data(b);
    }

    /** A reply (parentId) or a new comment on a note (noteId). */
    private Object saveComment(StubServer.Req req) {
        String uid = myId(req);
        if (uid.isEmpty()) {
            return notLogin();
        }
        if (req.param("content").isEmpty()) {
            return StubServer.envelope("0", "评论内容不能为空");
        }
        JsonObject parent = comment(req.param("parentId"));
        String noteId = parent != null ? str(parent, "noteId") : req.param("noteId");
        if (find("notes", "noteId", noteId) == null) {
            return StubServer.envelope("0", "帖子不存在");
        }
        JsonObject c = new JsonObject();
        synchronized (this) {
            c.addProperty("commentId", String.valueOf(nextCommentId++));
        }
        c.addProperty("noteId", noteId);
        c.addProperty("parentId", parent == null ? "" : str(parent, "commentId"));
        c.addProperty("userId", uid);
        c.addProperty("content", req.param("content"));
        c.addProperty("addDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        comments.add(c);
        return StubServer.data(commentBean(c));
    }

    private int count(String kind, String id) {
        int n = 0;
        for (String k : collected) {
            if (k.endsWith("|" + kind + "|" + id)) {
                n++;
            }
        }
        return n;
    }

    private Map<String, Object> noteBean(JsonObject n, String uid) {
        Map<String, Object> b = new LinkedHashMap<>();
        for (String k : new String[]{"noteId", "userId", "content", "addDate", "spaceName", "goodNum"}) {
            b.put(k, str(n, k));
        }
        b.putAll(userBean(str(n, "userId")));
        JsonObject diary = find("diaries", "id", str(n, "diaryId"));
        b.put("diaryName", diary == null ? "" : str(diary, "title"));
        int cs = 0;
        for (JsonObject c : comments) {
            if (str(c, "noteId").equals(str(n, "noteId"))) {
                cs++;
            }
        }
        b.put("commentNum", String.valueOf(cs));
        b.put("collectionNum", String.valueOf(count("note", str(n, "noteId"))));
        b.put("isCollection", collected.contains(uid + "|note|" + str(n, "noteId")) ? "1" : "0");
        b.put("imgList", n.get("imgList"));
        return b;
    }

    /** A note with one page of its top-level comments, each with its whole thread. */
    private Object noteDetail(StubServer.Req req) {
        JsonObject n = find("notes", "noteId", req.param("id"));
        if (n == null) {
            return StubServer.envelope("1", "帖子已被删除");
        }
        Map<String, Object> b = noteBean(n, myId(req));
        List<JsonObject> tops = new ArrayList<>();
        for (JsonObject c : comments) {
            if (str(c, "noteId").equals(str(n, "noteId")) && str(c, "parentId").isEmpty()) {
                tops.add(c);
            }
        }
        int page = Math.max(1, req.intParam("pageNum", 1));
        List<Object> list = new ArrayList<>();
        for (JsonObject top : page(tops, page, pageSize)) {
            Map<String, Object> cb = commentBean(top);
            cb.put("replyCommentList", beans(replies(top)));
            list.add(cb);
        }
        b.put("commentList", list);
        b.put("currentPageNum", String.valueOf(page));
        b.put("hasMore", page < pages(tops.size(), pageSize) ? "1" : "0");
        return StubServer.data(b);
    }

    private List<JsonObject> notesOf(String userId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("notes")) {
            JsonObject n = e.getAsJsonObject();
            if (str(n, "userId").equals(userId) && (type == null || str(n, "type").equals(type))) {
                out.add(n);
            }
        }
        out.sort((a, b) -> b.get("noteId").getAsInt() - a.get("noteId").getAsInt());
        return out;
    }

    /** The signed-in user's notes of a type, newest first, after the note "id". */
    private Object myNotes(StubServer.Req req) {
        String uid = myId(req);
        if (uid.isEmpty()) {
            return notLogin();
        }
        int size = req.intParam("pageSize", pageSize);
        List<Object> list = new ArrayList<>();
        String lastId = "";
        boolean more = false;
        for (JsonObject n : notesOf(uid, "0".equals(req.param("type")) ? "0" : "1")) {
            if (!req.param("id").isEmpty() && n.get("noteId").getAsInt() >= req.intParam("id", 0)) {
                continue;
            }
            if (list.size() == size) {
                more = true;
                break;
            }
            list.add(noteBean(n, uid));
            lastId = str(n, "noteId");
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("listNotes", list);
        b.put("lastId", lastId);
        b.put("hasMore", more ? "1" : "0");
        return StubServer.data(b);
    }

    private Map<String, Object> diaryBean(JsonObject d, String uid) {
        Map<String, Object> b = new LinkedHashMap<>();
        for (String k : new String[]{"id", "title", "area", "city", "style", "houseType", "houseImg", "houseTypeImg", "userId"}) {
            b.put(k, str(d, k));
        }
        b.putAll(userBean(str(d, "userId")));
        b.put("isCollection", collected.contains(uid + "|diary|" + str(d, "id")) ? "1" : "0");
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("notes")) {
            if (str(e.getAsJsonObject(), "diaryId").equals(str(d, "id"))) {
                n++;
            }
        }
        b.put("noteNum", String.valueOf(n));
        return b;
    }

    /** A decorator's centre: userId, or the signed-in user without one. */
    private Object center(StubServer.Req req) {
        String me = myId(req);
        String uid = req.param("userId").isEmpty() ? me : req.param("userId");
        if (uid.isEmpty()) {
            return notLogin();
        }
        Map<String, Object> u = users.get(uid);
        if (u == null) {
            return StubServer.envelope("1", "用户不存在");
        }
        Map<String, Object> b = new LinkedHashMap<>(userBean(uid));
        b.put("background", u.get("background"));
        b.put("isSelf", uid.equals(me) ? "1" : "0");
        List<Object> diaries = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("diaries")) {
            if (str(e.getAsJsonObject(), "userId").equals(uid)) {
                diaries.add(diaryBean(e.getAsJsonObject(), me));
            }
        }
        List<Object> pics = new ArrayList<>();
        for (JsonObject n : notesOf(uid, null)) {
            for (JsonElement img : n.getAsJsonArray("imgList")) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("noteId", str(n, "noteId"));
                p.put("imageId", str(img.getAsJsonObject(), "imgId"));
                p.put("imgUrl", str(img.getAsJsonObject(), "imgUrl"));
                p.put("content", str(n, "content"));
                p.put("addDate", str(n, "addDate"));
                p.put("goodNum", str(n, "goodNum"));
                p.put("collectionNum", String.valueOf(count("note", str(n, "noteId"))));
                pics.add(p);
            }
        }
        b.put("diaryList", diaries);
        b.put("picList", pics);
        return StubServer.data(b);
    }

    /** A new background picture for the signed-in user's centre, kept with the other uploads. */
    private Object background(StubServer.Req req) {
        Map<String, Object> u = me(req);
        if (u == null) {
            return notLogin();
        }
        if (!req.files.containsKey("file")) {
            return StubServer.envelope("0", "请选择图片");
        }
        String url = media.keep(req, "file");
        u.put("background", url);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("background", url);
        return StubServer.data(b);
    }

    /** A diary book with one page of entries, by time (sortType 0) or by space (1). */
    private Object diaryBook(StubServer.Req req) {
        JsonObject d = find("diaries", "id", req.param("id"));
        if (d == null) {
            return StubServer.envelope("1", "日记不存在");
        }
        String uid = myId(req);
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("notes")) {
            if (str(e.getAsJsonObject(), "diaryId").equals(str(d, "id"))) {
                entries.add(e.getAsJsonObject());
            }
        }
        Comparator<JsonObject> byTime = (a, b) -> str(b, "addDate").compareTo(str(a, "addDate"));
        entries.sort("1".equals(req.param("sortType"))
                ? Comparator.comparing((JsonObject n) -> str(n, "spaceId")).thenComparing(byTime) : byTime);
        int page = Math.max(1, req.intParam("pageNum", 1));
        List<Object> list = new ArrayList<>();
        for (JsonObject n : page(entries, page, pageSize)) {
            list.add(noteBean(n, uid));
        }
        Map<String, Object> b = diaryBean(d, uid);
        b.put("noteList", list);
        b.put("currentPageNum", String.valueOf(page));
        b.put("hasMore", page < pages(entries.size(), pageSize) ? "1" : "0");
        return StubServer.data(b);
    }

    /** Collects or un-collects id for the signed-in user; data.isCollection is the new state. */
    private Object toggle(StubServer.Req req, String kind) {
        String uid = myId(req);
        if (uid.isEmpty()) {
            return notLogin();
        }
        String key = uid + "|" + kind + "|" + req.param("id");
        boolean now = !collected.remove(key);
        if (now) {
            collected.add(key);
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("isCollection", now ? "1" : "0");
        return StubServer.data(b);
    }

    private Object report(StubServer.Req req) {
        String uid = myId(req);
        if (uid.isEmpty()) {
            return notLogin();
        }
        if (req.param("content").isEmpty()) {
            return StubServer.envelope("0", "请选择举报原因");
        }
        Map<String, String> r = new LinkedHashMap<>();
        r.put("userId", uid);
        r.put("id", req.param("id"));
        r.put("content", req.param("content"));
        reports.add(r);
        return StubServer.data(r);
    }

    /** Articles of a step (all steps without typeId), a page at a time, with the step list. */
    private Object articles(StubServer.Req req) {
        String uid = myId(req);
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (!req.param("typeId").isEmpty() && !str(a, "typeId").equals(req.param("typeId"))) {
                continue;
            }
            Map<String, Object> b = new LinkedHashMap<>();
            for (String k : new String[]{"id", "title", "imgUrl", "targetUrl", "readNum"}) {
                b.put(k, str(a, k));
            }
            b.put("type", "article");
            b.put("tags", a.get("tags"));
            b.put("isCollection", collected.contains(uid + "|article|" + str(a, "id")) ? "1" : "0");
            all.add(b);
        }
        int page = Math.max(1, req.intParam("pageNum", 1));
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("typeList", seed.getAsJsonArray("articleTypes"));
        b.put("articleList", page(all, page, pageSize));
        b.put("currentPageNum", String.valueOf(page));
        b.put("hasMore", page < pages(all.size(), pageSize) ? "1" : "0");
        return StubServer.data(b);
    }
}
