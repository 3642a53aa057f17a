/*
 * Opens one WebSocket to the socket domain derived from the current HTTP domain and, once it
 * opens, sends a JSON greeting with the package name and the login token, which is empty when
 * logged out. Incoming messages, closes and errors are only written to the log, and nothing here
 * reconnects. The static client stays set after a close or an error, so later calls to
 * startOnLineMsg return at once.
 */
package com.jalvira.housemodule.utils;

import android.content.Context;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbdata.data.DomainMgr;
import com.jalvira.anbdata.utils.LogUtils;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * Online-message socket: once per process the app connects to the socket domain's /ws/online and announces
 * itself (package and user); a failed or closed connection is only logged.
 */
public class HWebSocketUtils {

    private static WebSocketClient client;

    /**
     * Synchronized so that two threads calling at the same time cannot both see a null client and
     * open two sockets.
     */
    public static synchronized void startOnLineMsg(Context context) {
        if (client != null) {
            return;
        }
        // The greeting is built here, before connecting, so the token it carries is the login
        // state at this call, not at the moment the socket opens.
        final String hello = "{\"packageName\":\"" + context.getPackageName() + "\",\"token\":\""
                + (LoginMgr.getInstance().isLogin() ? LoginMgr.getInstance().getVerifyuserToken() : "") + "\"}";
        // The socket domain is looked up from the HTTP domain in use, so a setHttpDomain override
        // also moves the socket, and /ws/online is appended to it.
        client = new WebSocketClient(URI.create(DomainMgr.getInstance().getSocketDomain(HouseNetConfig.getHttpDomain()) + "/ws/online")) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                send(hello);
            }

            @Override
            public void onMessage(String message) {
                LogUtils.e("HWebSocketUtils", "message: " + message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtils.e("HWebSocketUtils", "closed: " + code + " " + reason);
            }

            @Override
            public void onError(Exception ex) {
                LogUtils.e("HWebSocketUtils", "error: " + ex);
            }
        };
        // connect() returns at once: the library sets up the connection on its own thread, and
        // onOpen and the other callbacks run there.
        client.connect();
    }
}
