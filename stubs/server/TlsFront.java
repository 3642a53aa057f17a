/*
 * HTTPS side of the backend stand-in: a socket front on its own 127.0.0.1 port, the target of the
 * JVM's https.proxyHost/https.proxyPort. It answers "CONNECT host:443" with 200, ends TLS with a
 * certificate for the stand-in's hosts (made at start by the JDK's keytool in a temp PKCS12 store;
 * the certificate alone goes to a temp trust store that StubServer.useAsHttpProxy() hands the JVM)
 * and pipes the decrypted requests (origin-form, with their Host header) to StubServer's own port.
 */
package server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Collection;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final class TlsFront {
    static final String PASSWORD = "stubserver";

    final File trustStore = File.createTempFile("stubserver-trust", ".p12");
    private final ServerSocket listener;
    private final SSLSocketFactory tls;
    private final int backPort;
    private final ExecutorService pool;

    TlsFront(Collection<String> hosts, int backPort, ExecutorService pool) throws IOException {
        this.backPort = backPort;
        this.pool = pool;
        try {
            tls = serverTls(hosts);
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException("no TLS for the stand-in", e);
        }
        listener = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptLoop, "stubserver-tls");
        accept.setDaemon(true);
        accept.start();
    }

    /** Makes the key pair and certificate, writes the trust store, and returns the server side TLS. */
    private SSLSocketFactory serverTls(Collection<String> hosts)
            throws IOException, GeneralSecurityException, InterruptedException {
        File keys = File.createTempFile("stubserver-keys", ".p12");
        keys.delete();
        keys.deleteOnExit();
        trustStore.deleteOnExit();
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : hosts) {
            san.append(san.length() > 4 ? ",dns:" : "dns:").append(h);
        }
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stubserver", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        byte[] out = StubServer.readAll(p.getInputStream());
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + new String(out, StandardCharsets.UTF_8));
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stub", ks.getCertificate("stub"));
        try (OutputStream os = new FileOutputStream(trustStore)) {
            trust.store(os, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx.getSocketFactory();
    }

    int port() {
        return listener.getLocalPort();
    }

    void stop() {
        try {
            listener.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private void acceptLoop() {
        while (!listener.isClosed()) {
            try {
                Socket s = listener.accept();
                pool.execute(() -> tunnel(s));
            } catch (IOException e) {
                // closed by stop(), or one failed accept: the loop condition decides
            }
        }
    }

    /** Answers the CONNECT, ends TLS and pipes the plain requests to StubServer's port. */
    private void tunnel(Socket raw) {
        try (Socket client = raw) {
            boolean connect = readHead(client.getInputStream()).startsWith("CONNECT ");
            client.getOutputStream().write((connect ? "HTTP/1.1 200 Connection established\r\n\r\n"
                    : "HTTP/1.1 405 CONNECT only\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            if (connect) {
                SSLSocket in = (SSLSocket) tls.createSocket(client, null, client.getPort(), true);
                in.setUseClientMode(false);
                Socket back = new Socket(InetAddress.getByName("127.0.0.1"), backPort);
                pool.execute(() -> pipe(back, in));
                pipe(in, back);
            }
        } catch (IOException e) {
            // the client went away or the handshake failed: nothing to answer
        }
    }

    /** Copies until either end closes, then closes both, which ends the other direction too. */
    private static void pipe(Socket from, Socket to) {
        try (Socket f = from; Socket t = to) {
            byte[] buf = new byte[8192];
            for (int n; (n = f.getInputStream().read(buf)) > 0; ) {
                t.getOutputStream().write(buf, 0, n);
            }
        } catch (IOException e) {
            // one side closed
        }
    }

    private static String readHead(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c; sb.indexOf("\r\n\r\n") < 0 && (c = in.read()) >= 0; ) {
            sb.append((char) c);
        }
        return sb.toString();
    }
}
