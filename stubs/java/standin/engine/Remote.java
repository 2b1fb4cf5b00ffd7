/*
 * Stand-in for another device's engine: a remote server that the app pairs with by its QR invite and then talks to.
 * It is a second instance of the engine stand-in's API (Api) in the same JVM, started by a test, with its own port,
 * token, device tokens and task table; it posts no engine events (the app reaches it only by its API). Its one port
 * on 127.0.0.1 answers plain HTTP and TLS alike, told apart by a connection's first byte: the app asks for
 * https_cert/get over plain HTTP, checks the certificate against the invite token, and then speaks HTTPS with the
 * certificate that the engine stand-in made itself. The invite token is what the app's certificate check computes:
 * the SHA-1 of its salt and the certificate.
 */
package standin.engine;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Remote implements AutoCloseable {
    /** The salt that the app's certificate check (app.dispatch2.CallbackDispatcher) hashes the certificate with. */
    static final String INVITE_SALT = "SALT_PLACEHOLDER";

    /** The port of its plain HTTP and TLS answers, and the token of its own API. */
    public final int port;
    public final String token;
    public final String inviteToken;
    private final Api api;
    private final HttpsServer tls;
    private final ServerSocket front;

    public Remote(String name) throws Exception {
        token = Engine.randomHex(16);
        api = new Api(token);
        api.tasks = new LinkedHashMap<>();
        api.serverId = Engine.randomHex(16);
        api.serverName = name;
        inviteToken = Torrent.hex(MessageDigest.getInstance("SHA-1").digest((INVITE_SALT + Engine.certificate()).getBytes(StandardCharsets.UTF_8)));
        api.inviteToken = inviteToken;
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(Engine.certKeys, Engine.certPass);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(context));
        tls.createContext("/", api);
        tls.setExecutor(Executors.newCachedThreadPool(r -> Engine.daemon(r, "standin-remote-tls")));
        Thread starter = Engine.daemon(tls::start, "standin-remote-start");
        starter.start();
        starter.join();
        front = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        port = front.getLocalPort();
        Engine.daemon(this::accept, "standin-remote").start();
    }

    /** The JSON of the server's QR code: a direct invite (its address and port, no server id). */
    public String invite() {
        return Json.write(Json.of("api_ver", Api.VERSION, "lan_ipv4", "127.0.0.1", "port", port, "invite_token", inviteToken, "ver_min", "1.94"));
    }

    /** Its plain API on [::1], where a test's setup calls it with its token as the app calls the engine's. */
    public int apiPort() {
        return api.port;
    }

    @Override
    public void close() throws IOException {
        front.close();
        tls.stop(0);
        api.stop();
    }

    /** Hands each connection to the TLS server (a TLS handshake starts with byte 22) or to the plain API. */
    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket in = front.accept();
                Engine.daemon(() -> {
                    try (in; Socket out = new Socket()) {
                        int first = in.getInputStream().read();
                        if (first < 0) return;
                        out.connect(first == 22 ? tls.getAddress() : new InetSocketAddress(InetAddress.getByName("::1"), api.port));
                        out.getOutputStream().write(first);
                        Thread back = Engine.daemon(() -> pipe(out, in), "standin-remote-pipe");
                        back.start();
                        pipe(in, out);
                        back.join();
                    } catch (IOException | InterruptedException ignored) {
                    }
                }, "standin-remote-pipe").start();
            } catch (IOException ignored) {
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream i = from.getInputStream();
            OutputStream o = to.getOutputStream();
            byte[] b = new byte[16384];
            for (int n; (n = i.read(b)) > 0; ) {
                o.write(b, 0, n);
                o.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }
}
