package com.jalvira.yyhouse;

import server.StubServer;

/** Test-side host settings: the backend stand-in on 127.0.0.1, reached through the JVM's proxy properties. */
public final class Host {
    private static StubServer server;

    private Host() {
    }

    public static synchronized StubServer startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            server.useAsHttpProxy();
        }
        return server;
    }
}
