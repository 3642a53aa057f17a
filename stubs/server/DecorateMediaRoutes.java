/*
 * Stand-in backend, decoration media (api.example): classic cases (the diary books of the
 * decoration seed), the picture gallery (the pictures of its notes: hot, search, by user), picture
 * tags and hot words (seed: data/decorate_media.json), creating and editing diary books and
 * publishing notes with uploaded pictures. New diary books and notes go into the decoration seed
 * that DecorateRoutes reads, and uploaded files are served back, for the run.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class DecorateMediaRoutes {

    private final JsonObject decorate;
    private final JsonObject media;
    private final int pageSize;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private int nextId = 100000;

    private DecorateMediaRoutes(StubServer s) {
        decorate = s.seed("decorate");
        media = s.seed("decorate_media");
        pageSize = media.get("pageSize").getAsInt();
    }

    static DecorateMediaRoutes register(StubServer s) {
        DecorateMediaRoutes r = new DecorateMediaRoutes(s);
        s.route("decoration", "*/youyuEstateNoteList.go", r::cases);
        s.route("decoration", "*/youyuEstateNoteEdit.go", r::editDiary);
        s.route("decoration", "*/youyuEstateNoteSave.go", req -> r.saveDiary(req, false));
        s.route("decoration", "*/youyuEstateNoteUpdate.go", req -> r.saveDiary(req, true));
        s.route("decoration", "*/youyuEstateNoteDetailSave.go", r::publish);
        s.route("decoration", "*/queryHotPic.go", req -> r.pictures(req, true));
        s.route("decoration", "*/queryPicture.go", req -> r.pictures(req, false));
        s.route("decoration", "*/searchTag.go", r::searchTag);
        s.route("decoration", "*/queryTagList.go", req -> r.tagList(""));
        s.route("decoration", "*/queryHotWord.go", r::hotWords);
        s.route("decoration", "/decoration/upload/*", r::upload);
        return r;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private synchronized String newId() {
        return String.valueOf(nextId++);
    }

    private JsonArray list(String name) {
        return decorate.getAsJsonArray(name);
    }

    private JsonObject find(String name, String key, String id) {
        synchronized (decorate) {
            for (JsonElement e : list(name)) {
                if (str(e.getAsJsonObject(), key).equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Diary books, newest first, filtered by houseType / style when given; pageNum from 1. */
    private Object cases(StubServer.Req req) {
        List<JsonObject> all = new ArrayList<>();
        synchronized (decorate) {
            for (JsonElement e : list("diaries")) {
                JsonObject d = e.getAsJsonObject();
                if ((req.param("houseType").isEmpty() || req.param("houseType").equals(str(d, "houseType")))
                        && (req.param("style").isEmpty() || req.param("style").equals(str(d, "style")))) {
                    all.add(0, d);
                }
            }
        }
        if (all.isEmpty()) {
            return StubServer.envelope("1", "暂无案例");
        }
        int pages = (all.size() + pageSize - 1) / pageSize;
        int page = Math.min(Math.max(1, req.intParam("pageNum", 1)), pages);
        List<Object> out = new ArrayList<>();
        for (JsonObject d : all.subList((page - 1) * pageSize, Math.min(all.size(), page * pageSize))) {
            Map<String, Object> b = new LinkedHashMap<>();
            for (String k : new String[]{"id", "title", "houseImg", "area", "houseType", "style", "city"}) {
                b.put(k, str(d, k));
            }
            out.add(b);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", out);
        data.put("totalPage", String.valueOf(pages));
        data.put("currentPage", String.valueOf(page));
        return StubServer.data(data);
    }

    private Object editDiary(StubServer.Req req) {
        Map<String, Object> me = AccountRoutes.userOf(req);
        if (me == null) {
            return StubServer.envelope("-1", "请先登录");
        }
        JsonObject d = find("diaries", "id", req.param("id"));
        if (d == null || !str(d, "userId").equals(String.valueOf(me.get("userId")))) {
            return StubServer.envelope("0", "日记本不存在");
        }
        Map<String, Object> b = new LinkedHashMap<>();
        for (String k : new String[]{"title", "area", "city", "style", "houseType", "houseImg", "houseTypeImg"}) {
            b.put(k, str(d, k));
        }
        return StubServer.data(b);
    }

    /** Keeps an uploaded part under a new name; returns its URL on the request's host. */
    String keep(StubServer.Req req, String partName) {
        byte[] bytes = req.files.get(partName);
        if (bytes == null) {
            return null;
        }
        String name = newId() + "_" + partName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, bytes);
        return "http://" + req.host + "/decoration/upload/" + name;
    }

    /** Create (or, with update, change the caller's own) diary book; imgs[0] is the cover, imgs[1] the floor plan. */
    private Object saveDiary(StubServer.Req req, boolean update) {
        Map<String, Object> me = AccountRoutes.userOf(req);
        if (me == null) {
            return StubServer.envelope("-1", "请先登录");
        }
        String uid = String.valueOf(me.get("userId"));
        if (req.param("title").isEmpty() || req.param("title").length() > 25) {
            return StubServer.envelope("0", "日记本名称须为1到25个字");
        }
        double area;
        try {
            area = Double.parseDouble(req.param("area"));
        } catch (NumberFormatException e) {
            area = -1;
        }
        if (area <= 0 || area >= 1000) {
            return StubServer.envelope("0", "面积须大于0且小于1000");
        }
        JsonObject d;
        synchronized (decorate) {
            if (update) {
                d = find("diaries", "id", req.param("id"));
                if (d == null || !str(d, "userId").equals(uid)) {
                    return StubServer.envelope("0", "日记本不存在");
                }
            } else {
                d = new JsonObject();
                d.addProperty("id", newId());
                d.addProperty("userId", uid);
            }
            for (String k : new String[]{"title", "area", "city", "style", "houseType"}) {
                d.addProperty(k, req.param(k));
            }
            String cover = keep(req, req.param("imgs[0].name"));
            String plan = keep(req, req.param("imgs[1].name"));
            if (cover != null) {
                d.addProperty("houseImg", cover);
            }
            if (plan != null) {
                d.addProperty("houseTypeImg", plan);
            }
            if (!update) {
                if (cover == null) {
                    return StubServer.envelope("0", "封面图不能为空");
                }
                list("diaries").add(d);
            }
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", str(d, "id"));
        return StubServer.data(b);
    }

    /** A note with its uploaded pictures (imgs[i].name / order / width / height / tags). */
    private Object publish(StubServer.Req req) throws Exception {
        Map<String, Object> me = AccountRoutes.userOf(req);
        if (me == null) {
            return StubServer.envelope("-1", "请先登录");
        }
        String uid = String.valueOf(me.get("userId"));
        if (req.param("content").isEmpty()) {
            return StubServer.envelope("0", "内容不能为空");
        }
        if (!req.param("diaryId").isEmpty()) {
            JsonObject d = find("diaries", "id", req.param("diaryId"));
            if (d == null || !str(d, "userId").equals(uid)) {
                return StubServer.envelope("0", "日记本不存在");
            }
        }
        JsonArray imgs = new JsonArray();
        for (int i = 0; req.params.containsKey("imgs[" + i + "].name"); i++) {
            String url = keep(req, req.param("imgs[" + i + "].name"));
            if (url == null) {
                return StubServer.envelope("0", "图片上传失败");
            }
            JsonObject img = new JsonObject();
            img.addProperty("imgId", newId());
            img.addProperty("imgUrl", url);
            img.addProperty("width", req.param("imgs[" + i + "].width"));
            img.addProperty("height", req.param("imgs[" + i + "].height"));
            String tags = req.param("imgs[" + i + "].tags");
            img.add("tags", tags.isEmpty() ? new JsonArray() : JsonParser.parseString(tags));
            imgs.add(img);
        }
        if (imgs.size() == 0) {
            return StubServer.envelope("0", "请选择图片");
        }
        JsonObject note = new JsonObject();
        note.addProperty("noteId", newId());
        note.addProperty("userId", uid);
        note.addProperty("diaryId", req.param("diaryId"));
        note.addProperty("type", req.param("type"));
        note.addProperty("content", req.param("content"));
        note.addProperty("addDate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        note.addProperty("spaceId", req.param("spaceId").isEmpty() ? "0" : req.param("spaceId"));
        note.addProperty("spaceName", "");
        note.add("imgList", imgs);
        note.addProperty("goodNum", "0");
        synchronized (decorate) {
            list("notes").add(note);
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("noteId", str(note, "noteId"));
        return StubServer.data(b);
    }

    private static boolean contains(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /** Whether a picture matches the keyword: its note's text or space, its diary's title, or one of its tags. */
    private boolean matches(JsonObject note, JsonObject img, String keyword) {
        if (contains(str(note, "content"), keyword) || contains(str(note, "spaceName"), keyword)) {
            return true;
        }
        JsonObject d = find("diaries", "id", str(note, "diaryId"));
        if (d != null && contains(str(d, "title"), keyword)) {
            return true;
        }
        if (img.has("tags") && img.get("tags").isJsonArray()) {
            for (JsonElement t : img.getAsJsonArray("tags")) {
                if (t.isJsonObject() && contains(str(t.getAsJsonObject(), "tagName"), keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pictures of all notes, one page after lastId: hot = by the note's likes (most first), otherwise
     * newest note first, filtered by keyword and userId.
     */
    private Object pictures(StubServer.Req req, boolean hot) {
        List<JsonObject> notes = new ArrayList<>();
        synchronized (decorate) {
            for (JsonElement e : list("notes")) {
                notes.add(0, e.getAsJsonObject());
            }
        }
        if (hot) {
            notes.sort((a, b) -> Integer.compare(intOf(str(b, "goodNum")), intOf(str(a, "goodNum"))));
        }
        String keyword = req.param("keyword");
        String userId = req.param("userId");
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject n : notes) {
            if (!userId.isEmpty() && !userId.equals(str(n, "userId"))) {
                continue;
            }
            if (!n.has("imgList")) {
                continue;
            }
            for (JsonElement e : n.getAsJsonArray("imgList")) {
                JsonObject img = e.getAsJsonObject();
                if (!hot && !keyword.isEmpty() && !matches(n, img, keyword)) {
                    continue;
                }
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("picId", str(img, "imgId"));
                p.put("noteId", str(n, "noteId"));
                p.put("imgUrl", str(img, "imgUrl"));
                p.put("title", str(n, "content"));
                all.add(p);
            }
        }
        int from = 0;
        String lastId = req.param("lastId");
        if (!lastId.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                if (lastId.equals(all.get(i).get("picId"))) {
                    from = i + 1;
                }
            }
        }
        if (from >= all.size()) {
            return StubServer.envelope("1", "没有更多图片");
        }
        List<Map<String, Object>> page = all.subList(from, Math.min(all.size(), from + pageSize));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("picList", page);
        data.put("hasMore", from + pageSize < all.size() ? "1" : "0");
        return StubServer.data(data);
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Seed tags and the tags used on published pictures whose name contains the keyword. */
    private Object tagList(String keyword) {
        Map<String, Map<String, String>> byName = new LinkedHashMap<>();
        for (JsonElement e : media.getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject();
            byName.put(str(t, "tagName"), tag(str(t, "id"), str(t, "tagName")));
        }
        synchronized (decorate) {
            for (JsonElement n : list("notes")) {
                if (!n.getAsJsonObject().has("imgList")) {
                    continue;
                }
                for (JsonElement img : n.getAsJsonObject().getAsJsonArray("imgList")) {
                    if (img.getAsJsonObject().has("tags")) {
                        for (JsonElement t : img.getAsJsonObject().getAsJsonArray("tags")) {
                            String name = str(t.getAsJsonObject(), "tagName");
                            if (!name.isEmpty() && !byName.containsKey(name)) {
                                byName.put(name, tag("u" + byName.size(), name));
                            }
                        }
                    }
                }
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : byName.entrySet()) {
            if (contains(e.getKey(), keyword)) {
                out.add(e.getValue());
            }
        }
        if (out.isEmpty()) {
            return StubServer.envelope("1", "没有匹配的标签");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tagList", out);
        return StubServer.data(data);
    }

    private static Map<String, String> tag(String id, String name) {
        Map<String, String> t = new LinkedHashMap<>();
        t.put("id", id);
        t.put("tagName", name);
        return t;
    }

    private Object searchTag(StubServer.Req req) {
        return tagList(req.param("keyword"));
    }

    private Object hotWords(StubServer.Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hotWords", media.getAsJsonArray("hotWords"));
        return StubServer.data(data);
    }

    private Object upload(StubServer.Req req) {
        String name = req.path.substring(req.path.lastIndexOf('/') + 1);
        byte[] bytes = uploads.get(name);
        if (bytes == null) {
            return StubServer.Reply.text(404, "no upload " + name);
        }
        return new StubServer.Reply(200, "image/jpeg", bytes);
    }
}
