/*
 * Stand-in backend, personal centre: the signed-in user's profile, message categories and pages
 * (comments, likes) with read marks, replies and "my replies", collected articles and share-home
 * notes with likes and batch delete. Every user starts from the seed data/personal.json; changes
 * are kept per user for the run. Requests without a valid token get code "-1".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class PersonalRoutes {

    private static final int PAGE = 10;

    private final StubServer server;
    private final Map<String, JsonObject> states = new ConcurrentHashMap<>();
    /**
     * One counter serves every user and starts again at 10000 each run, so comment ids repeat
     * after a restart.
     */
    private int nextId = 10000;
    private static PersonalRoutes current;

    private PersonalRoutes(StubServer server) {
        this.server = server;
    }

    interface UserHandler {
        Object handle(StubServer.Req req, Map<String, Object> user, JsonObject state) throws Exception;
    }

    static void register(StubServer s) {
        PersonalRoutes r = new PersonalRoutes(s);
        // hasUnread goes through current, the last instance registered, so calling it before
        // register fails with a NullPointerException.
        current = r;
        String house = "/control/house/", deco = "/control/decoration/";
        s.route("house", house + "queryUserInfo.go", r.signedIn(r::userInfo));
        s.route("house", deco + "youyuEstateMsgQuery.go", r.signedIn(r::categories));
        s.route("house", deco + "youyuEstateMsgCommentMsg.go", r.signedIn(r::messages));
        s.route("house", deco + "youyuEstateMsgClearSingle.go", r.signedIn(r::readOne));
        s.route("house", deco + "youyuEstateMsgClear.go", r.signedIn(r::readAll));
        s.route("house", deco + "youyuEstateMsgCommentSave.go", r.signedIn(r::replyShareHome));
        s.route("house", deco + "youyuEstateMsgCommunityReply.go", r.signedIn(r::replyCommunity));
        s.route("house", deco + "youyuEstateMsgMyReply.go", r.signedIn(r::myReplies));
        s.route("house", deco + "queryCollectionList.go", r.signedIn(r::articles));
        s.route("house", deco + "batchCancelCollection.go", r.signedIn(r::deleteArticles));
        s.route("house", deco + "youyuEstateNoteCollection.go", r.signedIn(r::notes));
        s.route("house", deco + "youyuEstateNoteCollectionMutilCancel.go", r.signedIn(r::deleteNotes));
        s.route("house", deco + "youyuEstateMsgGoodSave.go", r.signedIn(r::like));
    }

    private StubServer.Handler signedIn(UserHandler h) {
        return req -> {
            Map<String, Object> user = AccountRoutes.userOf(req);
            if (user == null) {
                return StubServer.envelope("-1", "请先登录");
            }
            return h.handle(req, user, state(String.valueOf(user.get("userId"))));
        };
    }

    /** Whether the user has unread messages (a new user has the seed's). */
    static boolean hasUnread(String userId) {
        for (JsonElement e : current.state(userId).getAsJsonArray("messages")) {
            if ("0".equals(e.getAsJsonObject().get("isRead").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The user's copy of the seed, made on first use. */
    private JsonObject state(String userId) {
        return states.computeIfAbsent(userId, id -> server.seed("personal").deepCopy());
    }

    private Object userInfo(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", user.get("userId"));
        out.put("nickName", user.get("nickName"));
        out.put("mobileNo", user.get("phone"));
        out.put("iconURL", user.get("avatar"));
        out.put("profile", st.get("profile").getAsString());
        // The three review flags are always "0" here, so no avatar, nickname or profile is ever
        // reported as under review.
        out.put("avatarChecking", "0");
        out.put("nickNameChecking", "0");
        out.put("profileChecking", "0");
        return StubServer.data(out);
    }

    private List<JsonObject> messagesOf(JsonObject st, String category) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray("messages")) {
            if (e.getAsJsonObject().get("category").getAsString().equals(category)) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((a, b) -> b.get("addDate").getAsString().compareTo(a.get("addDate").getAsString()));
        return out;
    }

    /** One row per category: its newest message and the number of unread ones. */
    private Object categories(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> c : st.getAsJsonObject("categories").entrySet()) {
            List<JsonObject> msgs = messagesOf(st, c.getKey());
            int unread = 0;
            for (JsonObject m : msgs) {
                if ("0".equals(m.get("isRead").getAsString())) {
                    unread++;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", c.getKey());
            row.put("title", c.getValue().getAsString());
            if (!msgs.isEmpty()) {
                JsonObject latest = msgs.get(0);
                String who = latest.getAsJsonObject("commentUser").get("nickname").getAsString();
                String what = latest.get("content").getAsString();
                row.put("content", who + (what.isEmpty() ? " 赞了你" : "：" + what));
                row.put("date", latest.get("addDate").getAsString());
            }
            row.put("messageCount", String.valueOf(unread));
            out.add(row);
        }
        return StubServer.data(out);
    }

    /** Newest first, PAGE at a time after the cursor message (ityzmnId). */
    private Object messages(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        List<JsonObject> msgs = messagesOf(st, req.param("ityzmnType"));
        int from = 0;
        String cursor = req.param("ityzmnId");
        if (!cursor.isEmpty()) {
            for (int i = 0; i < msgs.size(); i++) {
                if (msgs.get(i).get("messageId").getAsString().equals(cursor)) {
                    from = i + 1;
                }
            }
        }
        int to = Math.min(msgs.size(), from + PAGE);
        List<JsonObject> page = msgs.subList(from, to);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("lastId", page.isEmpty() ? cursor : page.get(page.size() - 1).get("messageId").getAsString());
        out.put("lastCommunitySize", String.valueOf(to));
        out.put("hasMore", to < msgs.size() ? "1" : "0");
        out.put("communityMessage", page);
        return StubServer.data(out);
    }

    private Object readOne(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        for (JsonObject m : messagesOf(st, req.param("ityzmnType"))) {
            if (m.get("messageId").getAsString().equals(req.param("ityzmnId"))) {
                m.addProperty("isRead", "1");
                return StubServer.envelope("1", "已读");
            }
        }
        return StubServer.envelope("0", "消息不存在");
    }

    private Object readAll(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        for (JsonObject m : messagesOf(st, req.param("type"))) {
            m.addProperty("isRead", "1");
        }
        return StubServer.envelope("1", "已全部标记为已读");
    }

    private JsonObject messageByTrigger(JsonObject st, String triggerItemId) {
        for (JsonElement e : st.getAsJsonArray("messages")) {
            if (e.getAsJsonObject().get("triggerItemId").getAsString().equals(triggerItemId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized Object addReply(JsonObject st, String parentId, String text, String type) {
        JsonObject replied = messageByTrigger(st, parentId);
        if (text.trim().isEmpty()) {
            return StubServer.envelope("0", "请填写评论内容");
        }
        if (replied == null) {
            return StubServer.envelope("0", "评论不存在");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("commentId", String.valueOf(nextId++));
        reply.addProperty("parentId", parentId);
        reply.addProperty("articleId", replied.get("itemId").getAsString());
        reply.addProperty("articleTitle", replied.get("title").getAsString());
        reply.addProperty("categoryName", "1".equals(type) ? "分享家" : "社区");
        // A new reply starts with readNum "0" and commentNum "1", and no code here changes either
        // value later.
        reply.addProperty("readNum", "0");
        reply.addProperty("commentNum", "1");
        reply.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        reply.addProperty("type", type);
        JsonArray content = new JsonArray();
        JsonObject piece = new JsonObject();
        piece.addProperty("content", text.trim());
        content.add(piece);
        reply.add("content", content);
        st.getAsJsonArray("replies").add(reply);
        return StubServer.envelope("1", "评论成功");
    }

    private Object replyShareHome(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        return addReply(st, req.param("parentId"), req.param("content"), "1");
    }

    /** content is a JSON array of {contentType, content}; the text pieces (type "0") are kept. */
    private Object replyCommunity(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        StringBuilder text = new StringBuilder();
        try {
            for (JsonElement e : JsonParser.parseString(req.param("content")).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if ("0".equals(p.get("contentType").getAsString())) {
                    text.append(p.get("content").getAsString());
                }
            }
        } catch (RuntimeException e) {
            return StubServer.envelope("0", "内容格式错误");
        }
        return addReply(st, req.param("commentId"), text.toString(), "2");
    }

    /** Newest first, PAGE at a time after the cursor reply (id). */
    private Object myReplies(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray("replies")) {
            all.add(e.getAsJsonObject());
        }
        all.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        int from = 0;
        String cursor = req.param("id");
        if (!cursor.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).get("commentId").getAsString().equals(cursor)) {
                    from = i + 1;
                }
            }
        }
        int to = Math.min(all.size(), from + PAGE);
        List<JsonObject> page = all.subList(from, to);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("lastId", page.isEmpty() ? cursor : page.get(page.size() - 1).get("commentId").getAsString());
        out.put("lastCommunitySize", String.valueOf(to));
        out.put("hasMore", to < all.size() ? "1" : "0");
        out.put("commentList", page);
        return StubServer.data(out);
    }

    /** Page pageNum (from 1) of PAGE items with the page count; code "0" when the list is empty. */
    private static Object page(JsonArray all, StubServer.Req req, String listKey) {
        if (all.size() == 0) {
            return StubServer.envelope("0", "暂无收藏");
        }
        int pages = (all.size() + PAGE - 1) / PAGE;
        int page = Math.max(1, req.intParam("pageNum", 1));
        List<JsonElement> items = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
            items.add(all.get(i));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalPages", String.valueOf(pages));
        out.put("currentPageNum", String.valueOf(page));
        out.put(listKey, items);
        return StubServer.data(out);
    }

    private Object articles(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        return page(st.getAsJsonArray("articles"), req, "collectionList");
    }

    private Object notes(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        return page(st.getAsJsonArray("notes"), req, "listNotes");
    }

    /** ids: "id,type|id,type". */
    private synchronized Object deleteArticles(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        Set<String> ids = new HashSet<>();
        for (String pair : req.param("ids").split("\\|")) {
            if (!pair.trim().isEmpty()) {
                // The type after each comma is ignored and only the id is matched, so one id
                // removes every collected article with that id, whatever its type.
                ids.add(pair.split(",")[0].trim());
            }
        }
        int removed = removeWhere(st.getAsJsonArray("articles"), a -> ids.contains(a.get("id").getAsString()));
        return removed == 0 ? StubServer.envelope("0", "请选择要删除的收藏") : StubServer.envelope("1", "已删除" + removed + "条收藏");
    }

    /** ids: {"1":[diaryIds],"2":[dynamicIds]} by cType. */
    private synchronized Object deleteNotes(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        JsonObject byType;
        try {
            byType = JsonParser.parseString(req.param("ids")).getAsJsonObject();
        } catch (RuntimeException e) {
            return StubServer.envelope("0", "参数错误");
        }
        int removed = removeWhere(st.getAsJsonArray("notes"), n -> {
            JsonArray ids = byType.getAsJsonArray(n.get("cType").getAsString());
            return ids != null && ids.contains(JsonParser.parseString(noteId(n)));
        });
        return removed == 0 ? StubServer.envelope("0", "请选择要删除的收藏") : StubServer.envelope("1", "已删除" + removed + "条收藏");
    }

    private static String noteId(JsonObject note) {
        return "1".equals(note.get("cType").getAsString())
                ? note.getAsJsonObject("diaryInfo").get("diaryId").getAsString()
                : note.getAsJsonObject("dynamicInfo").get("dynamicId").getAsString();
    }

    private static int removeWhere(JsonArray items, java.util.function.Predicate<JsonObject> test) {
        int removed = 0;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (test.test(items.get(i).getAsJsonObject())) {
                items.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /** Toggles the user's like of a collected dynamic (noteId) and its like count. */
    private synchronized Object like(StubServer.Req req, Map<String, Object> user, JsonObject st) {
        for (JsonElement e : st.getAsJsonArray("notes")) {
            JsonObject note = e.getAsJsonObject();
            if ("2".equals(note.get("cType").getAsString()) && noteId(note).equals(req.param("noteId"))) {
                boolean liked = !"1".equals(note.get("isFavored").getAsString());
                JsonObject info = note.getAsJsonObject("dynamicInfo");
                // The count changes only in this user's copy of the seed, so other users' copies
                // keep their own favorAmount and isFavored for the same dynamic.
                int amount = Integer.parseInt(info.get("favorAmount").getAsString()) + (liked ? 1 : -1);
                note.addProperty("isFavored", liked ? "1" : "0");
                info.addProperty("favorAmount", String.valueOf(amount));
                return StubServer.envelope("1", liked ? "点赞成功" : "已取消点赞");
            }
        }
        return StubServer.envelope("0", "动态不存在");
    }
}
