/*
 * Stand-in backend, sign-in: any 11-digit mobile number (1xxxxxxxxxx) with a 4-6 digit code
 * signs in; users and tokens are kept for the run (same phone, same user), and so are profile edits.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class AccountRoutes {

    private final Map<String, Map<String, Object>> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> pwdByPhone = new ConcurrentHashMap<>();

    private static AccountRoutes current;

    static void register(StubServer s) {
        AccountRoutes r = new AccountRoutes();
        current = r;
        s.route("service", "/api/user/sendCode", r::sendCode);
        s.route("service", "/api/user/login", r::login);
        s.route("service", "/api/user/info", r::info);
        // the anbcm sign-in (LoginMgr.userRequest) calls the app's http domain and reads "data"
        s.route("house", "/api/user/sendCode", r::sendCode);
        s.route("house", "/api/user/login", req -> asData(r.login(req)));
        s.route("house", "/api/user/register", req -> asData(r.register(req)));
        s.route("house", "/api/user/resetPwd", r::resetPwd);
        s.route("house", "/api/user/updateInfo", r::updateInfo);
    }

    @SuppressWarnings("unchecked")
    private static Object asData(Object reply) {
        Map<String, Object> m = (Map<String, Object>) reply;
        if (m.containsKey("results")) {
            m.put("data", m.remove("results"));
        }
        return m;
    }

    private static String pwdError(StubServer.Req req) {
        if (!req.param("code").matches("\\d{4,6}")) {
            return "验证码错误";
        }
        int n = req.param("pwd").length();
        return n < 6 || n > 16 ? "密码为6-16位" : null;
    }

    /** A new phone with a 4-6 digit code and a 6-16 character password: the user is created and signed in. */
    private synchronized Object register(StubServer.Req req) {
        String err = !validPhone(req.param("phone")) ? "请输入正确的手机号"
                : usersByPhone.containsKey(req.param("phone")) ? "该手机号已注册" : pwdError(req);
        if (err != null) {
            return StubServer.envelope("0", err);
        }
        Object reply = login(req);
        pwdByPhone.put(req.param("phone"), req.param("pwd"));
        return reply;
    }

    private synchronized Object resetPwd(StubServer.Req req) {
        Map<String, Object> user = usersByPhone.get(req.param("phone"));
        String err = user == null ? "该手机号未注册" : pwdError(req);
        if (err != null) {
            return StubServer.envelope("0", err);
        }
        pwdByPhone.put(req.param("phone"), req.param("pwd"));
        return StubServer.envelope("1", "密码已重置");
    }

    private static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private Object sendCode(StubServer.Req req) {
        if (!validPhone(req.param("phone"))) {
            return StubServer.envelope("0", "请输入正确的手机号");
        }
        return StubServer.envelope("1", "验证码已发送");
    }

    private synchronized Object login(StubServer.Req req) {
        String phone = req.param("phone");
        if (!validPhone(phone)) {
            return StubServer.envelope("0", "请输入正确的手机号");
        }
        if (!req.param("code").matches("\\d{4,6}")) {
            return StubServer.envelope("0", "验证码错误");
        }
        Map<String, Object> user = usersByPhone.get(phone);
        if (user == null) {
            user = new LinkedHashMap<>();
            String userId = String.valueOf(100000 + usersByPhone.size() + 1);
            user.put("userId", userId);
            user.put("phone", phone);
            user.put("nickName", "用户" + phone.substring(7));
            user.put("avatar", "http://service.example/img/avatar_" + userId + ".png");
            usersByPhone.put(phone, user);
        } else {
            usersByToken.remove(String.valueOf(user.get("token")));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        usersByToken.put(token, user);
        return StubServer.results(user);
    }

    /** The signed-in user of a request's token, or null. */
    static Map<String, Object> userOf(StubServer.Req req) {
        String token = req.param("token").isEmpty() ? req.header("token") : req.param("token");
        return current == null ? null : current.usersByToken.get(token);
    }

    /** The signed-in user of a token, or null. */
    static Map<String, Object> userOfToken(String token) {
        return current == null || token == null ? null : current.usersByToken.get(token);
    }

    /** Profile edit: the token's user keeps the sent fields for the run; a blank nickname is refused. */
    private synchronized Object updateInfo(StubServer.Req req) {
        Map<String, Object> user = userOf(req);
        if (user == null) {
            return StubServer.envelope("-1", "请先登录");
        }
        if (req.param("nickName").isEmpty()) {
            return StubServer.envelope("0", "请输入昵称");
        }
        for (String field : req.params.keySet()) {
            if (!field.equals("token")) {
                user.put(field, req.param(field));
            }
        }
        return StubServer.data(user);
    }

    /** The user of the token (form field or "token" header); code "-1" when not signed in. */
    private Object info(StubServer.Req req) {
        String token = req.param("token").isEmpty() ? req.header("token") : req.param("token");
        Map<String, Object> user = usersByToken.get(token);
        return user == null ? StubServer.envelope("-1", "请先登录") : StubServer.results(user);
    }
}
