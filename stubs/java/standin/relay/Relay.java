/*
 * Stand-in for the relay server at the app's fixed address wss://relay-server.example/ws/ (app.settings.RepeaterClient),
 * through which the app reaches remote servers by their device ids. It serves that WebSocket over TLS on port 443 of
 * the address that the relay's host name resolves to on this machine (the test JVM's hosts file), with the certificate
 * of the JVM's default key store (javax.net.ssl.keyStore, stubs/standin-tls.p12); OkHttp's own WebSocket does the
 * framing on the server's side. Frames are laid out as RepeaterClient.buildFrame writes them (type name, text part,
 * payload). A Login is answered with a DeviceList of the remote server stand-ins that signed in here (register); a
 * Forward is handed to the remote server that its envelope targets, whose answer goes back to the device as a Forward
 * with the envelope turned round. It checks no account: the app's own account-level check decides whether it connects.
 */
package standin.relay;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.SSLContext;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import org.json.JSONObject;
import standin.engine.Remote;

public final class Relay extends WebSocketListener implements AutoCloseable {
    public static final String HOST = "relay-server.example";

    private final ServerSocket server;
    private final List<Remote> remotes = new CopyOnWriteArrayList<>();
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    /** The text part of each Login received (the device and its account), in order. */
    public final List<String> logins = new CopyOnWriteArrayList<>();

    public Relay() throws Exception {
        server = SSLContext.getDefault().getServerSocketFactory().createServerSocket(443, 50, InetAddress.getByName(HOST));
        daemon(this::accept).start();
    }

    /** A remote server signs in: the devices that log in from now on find it in their device list. */
    public void register(Remote remote) {
        remotes.add(remote);
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Socket socket : sockets) socket.close();
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "standin-relay");
        t.setDaemon(true);
        return t;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                sockets.add(socket);
                daemon(() -> serve(socket)).start();
            } catch (IOException ignored) {
            }
        }
    }

    /** The WebSocket handshake (RFC 6455), then OkHttp's WebSocket on the connection as its server side. */
    private void serve(Socket socket) {
        try {
            BufferedSource in = Okio.buffer(Okio.source(socket));
            BufferedSink out = Okio.buffer(Okio.sink(socket));
            String key = "";
            for (String line = in.readUtf8LineStrict(); !line.isEmpty(); line = in.readUtf8LineStrict()) {
                if (line.toLowerCase(Locale.ROOT).startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            String accept = ByteString.encodeUtf8(key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").sha1().base64();
            out.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n");
            out.flush();
            RealWebSocket webSocket = new RealWebSocket(TaskRunner.INSTANCE, new Request.Builder().url("https://" + HOST + "/ws/").build(), this,
                    new Random(), 0, new WebSocketExtensions(), RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE);
            webSocket.initReaderAndWriter("standin-relay", new RealWebSocket.Streams(false, in, out) {
                @Override
                public void close() throws IOException {
                    socket.close();
                }
            });
            webSocket.loopReader();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        ByteBuffer buffer = bytes.asByteBuffer();
        byte[] type = new byte[buffer.getShort()];
        byte[] text = new byte[buffer.getInt()];
        byte[] payload = new byte[buffer.getInt()];
        buffer.get(type).get(text).get(payload);
        String message = new String(text, StandardCharsets.UTF_8);
        try {
            switch (new String(type, StandardCharsets.UTF_8)) {
                case "Login": {
                    logins.add(message);
                    List<String> devices = new ArrayList<>();
                    for (Remote remote : remotes) devices.add(remote.relayDevice());
                    webSocket.send(frame("DeviceList", "{\"devices\":[" + String.join(",", devices) + "]}", new byte[0]));
                    break;
                }
                case "Forward": {
                    JSONObject envelope = new JSONObject(message);
                    for (Remote remote : remotes) {
                        if (!remote.id.toString().equals(envelope.getString("target"))) continue;
                        String device = envelope.getString("source");
                        byte[] answer = remote.relayed(envelope.getString("keyType"), device, payload);
                        JSONObject back = new JSONObject().put("source", remote.id.toString()).put("target", device).put("keyType", envelope.getString("keyType"));
                        webSocket.send(frame("Forward", back.toString(), answer));
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            System.err.println("standin relay: " + e);
        }
    }

    /** A frame as RepeaterClient.buildFrame lays one out: the three lengths, then type name, text part and payload. */
    private static ByteString frame(String type, String text, byte[] payload) {
        byte[] t = type.getBytes(StandardCharsets.UTF_8);
        byte[] x = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer b = ByteBuffer.allocate(10 + t.length + x.length + payload.length);
        b.putShort((short) t.length).putInt(x.length).putInt(payload.length).put(t).put(x).put(payload);
        return ByteString.of(b.array());
    }
}
