/*
 * Stand-in backend, the app's message socket (<socket domain>/managecard/appmsg?appId=..&accessToken=..) on
 * 127.0.0.1: a connection whose token belongs to the signed-in user appId is kept and told
 * {"type":"1","desc":…} at once when that user has unread messages; any other connection is closed.
 * The home tab's online socket (<socket domain>/ws/online) is kept too, and the hellos it sends
 * (package and token) are held for the run (listed by a GET of http://service.example/ws/online).
 * Its port is published as the system property stubserver.wsport.
 */
package server;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

class AppMsgSocket extends WebSocketServer {

    private final CountDownLatch started = new CountDownLatch(1);
    final List<String> onlineHellos = new CopyOnWriteArrayList<>();

    private AppMsgSocket() {
        super(new InetSocketAddress("127.0.0.1", 0));
    }

    static AppMsgSocket open() throws IOException {
        AppMsgSocket s = new AppMsgSocket();
        s.start();
        try {
            s.started.await();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        System.setProperty("stubserver.wsport", String.valueOf(s.getPort()));
        return s;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (handshake.getResourceDescriptor().startsWith("/ws/online")) {
            return;
        }
        Map<String, String> q = new HashMap<>();
        StubServer.parseForm(URI.create(handshake.getResourceDescriptor()).getRawQuery(), q);
        Map<String, Object> user = AccountRoutes.userOfToken(q.get("accessToken"));
        if (user == null || !String.valueOf(user.get("userId")).equals(q.get("appId"))) {
            conn.close(CloseFrame.POLICY_VALIDATION, "请先登录");
        } else if (PersonalRoutes.hasUnread(String.valueOf(user.get("userId")))) {
            conn.send("{\"type\":\"1\",\"desc\":\"你有新的消息\"}");
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        if (conn.getResourceDescriptor().startsWith("/ws/online")) {
            onlineHellos.add(message);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }
}
