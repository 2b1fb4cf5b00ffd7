/*
 * Stand-in for another device's engine: a remote server that the app pairs with by its QR invite and then talks to.
 * It is a second instance of the engine stand-in's API (Api) in the same JVM, started by a test, with its own port,
 * token, device tokens and task table; it posts no engine events (the app reaches it only by its API). Its one port
 * on 127.0.0.1 answers plain HTTP and TLS alike, told apart by a connection's first byte: the app asks for
 * https_cert/get over plain HTTP, checks the certificate against the invite token, and then speaks HTTPS with the
 * certificate that the engine stand-in made itself. The invite token is what the app's certificate check computes:
 * the SHA-1 of its salt and the certificate. A remote server also signs in at the relay stand-in (standin.relay.Relay)
 * under a device id, with its welcome text encrypted with its device key, and answers the requests that the relay
 * hands on from devices (relayed): paired by its relay invite, whose token hashes the certificate with the salt of the
 * app's relay pairing check (RepeaterClient).
 */
package standin.engine;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Remote implements AutoCloseable {
    /** The salt that the app's certificate check (app.dispatch2.CallbackDispatcher) hashes the certificate with. */
    static final String INVITE_SALT = "SALT_PLACEHOLDER";
    /** The salt of the app's certificate check when it pairs through the relay (app.settings.RepeaterClient). */
    static final String RELAY_INVITE_SALT = "jkyt(I&VF23yi";

    /** The port of its plain HTTP and TLS answers, and the token of its own API. */
    public final int port;
    public final String token;
    public final String inviteToken;
    /** Its device id at the relay (the server id of its relay invite) and the invite token of that invite. */
    public final UUID id;
    public final String relayInviteToken;
    /** The keys of the devices paired through the relay, by their device ids. */
    private final Map<String, String> deviceKeys = new ConcurrentHashMap<>();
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
        id = UUID.fromString(api.serverId.replaceFirst("(.{8})(.{4})(.{4})(.{4})(.{12})", "$1-$2-$3-$4-$5"));
        relayInviteToken = Torrent.hex(MessageDigest.getInstance("SHA-1").digest((RELAY_INVITE_SALT + Engine.certificate()).getBytes(StandardCharsets.UTF_8)));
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

    /** The JSON of the server's QR code for pairing through the relay: its server id in place of an address. */
    public String relayInvite() {
        return Json.write(Json.of("api_ver", Api.VERSION, "server_id", api.serverId, "invite_token", relayInviteToken, "ver_min", "1.94"));
    }

    /** Its entry in the relay's device list (the app's WebSocketProtocolDevice): "welcome" encrypted with its device key. */
    public String relayDevice() {
        String welcome = Base64.getEncoder().withoutPadding().encodeToString(Engine.nativeAESEncryptCFB(api.deviceKey, "welcome".getBytes(StandardCharsets.UTF_8)));
        return Json.write(Json.of("id", id.toString(), "name", api.serverName, "platform", "linux", "version", Api.VERSION, "model", "engine stand-in",
                "welcomeEncrypted", welcome));
    }

    /**
     * A request that the relay hands on from a device, as the app's RepeaterClient.encryptRequest makes it, answered in
     * the same form with its API's status and body: AES-CFB with the relay invite token (key type "invite") or with the
     * device's own key (key type "device"). device_token/get carries the device's key, id and name and the invite token,
     * RSA-encrypted with the certificate; its answer goes back AES-CFB-encrypted with that device key.
     */
    public byte[] relayed(String keyType, String device, byte[] payload) throws Exception {
        String key = keyType.equals("invite") ? relayInviteToken : deviceKeys.getOrDefault(device, "");
        Map<String, Object> request = Json.parseObject(new String(Engine.nativeAESDecryptCFB(key, payload), StandardCharsets.UTF_8));
        String path = Json.str(request, "request_path", "");
        String content = Json.str(request, "request_content", "");
        Object[] answer;
        if (path.equals("/api/device_token/get")) {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, (Key) Engine.certKeys.getKey("engine", Engine.certPass));
            Map<String, Object> pairing = Json.parseObject(new String(rsa.doFinal(Base64.getDecoder().decode(content)), StandardCharsets.UTF_8));
            if (!Json.str(pairing, "token", "").equals(relayInviteToken)) throw new IllegalArgumentException("not this server's invite");
            String deviceKey = Json.str(pairing, "device_key", "");
            deviceKeys.put(device, deviceKey);
            answer = call(path, Json.write(Json.of("device_id", Json.str(pairing, "device_id", ""), "device_name", Json.str(pairing, "device_name", ""))), token);
            answer[1] = Base64.getEncoder().withoutPadding().encodeToString(Engine.nativeAESEncryptCFB(deviceKey, ((String) answer[1]).getBytes(StandardCharsets.UTF_8)));
        } else {
            answer = call(path, content, Json.str(request, "request_token", ""));
        }
        return Engine.nativeAESEncryptCFB(key, Json.write(Json.of("message_type", "response", "request_path", path, "status_code", answer[0],
                "response_content", answer[1], "callback_index", request.get("callback_index"))).getBytes(StandardCharsets.UTF_8));
    }

    /** A call to its own API at the path that a relayed request names, with the token given: its status and body. */
    private Object[] call(String path, String body, String bearer) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://[::1]:" + api.port + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + bearer);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        try (InputStream i = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new Object[]{status, new String(i.readAllBytes(), StandardCharsets.UTF_8)};
        }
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
