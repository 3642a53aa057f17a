/*
 * Stand-in backend, sign-in: any 11-digit mobile number (1xxxxxxxxxx) with a 4-6 digit code
 * signs in; users and tokens are kept for the run (same phone, same user).
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class AccountRoutes {

    private final Map<String, Map<String, Object>> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> usersByToken = new ConcurrentHashMap<>();

    private static AccountRoutes current;

    static void register(StubServer s) {
        AccountRoutes r = new AccountRoutes();
        current = r;
        s.route("service", "/api/user/sendCode", r::sendCode);
        s.route("service", "/api/user/login", r::login);
        s.route("service", "/api/user/info", r::info);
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

    /** The user of the token (form field or "token" header); code "-1" when not signed in. */
    private Object info(StubServer.Req req) {
        String token = req.param("token").isEmpty() ? req.header("token") : req.param("token");
        Map<String, Object> user = usersByToken.get(token);
        return user == null ? StubServer.envelope("-1", "请先登录") : StubServer.results(user);
    }
}
