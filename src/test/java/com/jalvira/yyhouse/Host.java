package com.jalvira.yyhouse;

import server.StubServer;

/** Test-side host settings: the backend stand-in on 127.0.0.1, reached through the JVM's proxy properties. */
public final class Host {
    private Host() {
    }

    /**
     * One stand-in per JVM: test classes with their own instrumentation config run in another Robolectric
     * sandbox (another copy of this class), and https clients built earlier trust the first one's certificate.
     */
    public static synchronized void startServer() throws Exception {
        if (System.getProperty("stubserver.port") == null) {
            StubServer server = StubServer.start(0);
            server.useAsHttpProxy();
            System.setProperty("stubserver.port", String.valueOf(server.port()));
        }
    }
}
