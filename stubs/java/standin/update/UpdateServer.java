/*
 * Stand-in for the app's update server, which the daily update check asks (SupportUtils.buildUpdateUrl:
 * GET /client/download/?versioncode=N&p=...&buildtype=...&abi=...&channel=...) and from which the offered
 * APK is downloaded. It serves HTTPS on port 443 of the address that its host name resolves to on this
 * machine (the test JVM's hosts file maps the code's update host to loopback), with the certificate of the
 * JVM's default key store (javax.net.ssl.keyStore, stubs/standin-tls.p12). The check answers
 * {"version":{"versionCode","versionName","apkUrl"}} for the newest release that it was given whose
 * version code is above the query's versioncode, or {"version":{}} when there is none; the apkUrl path
 * serves that release's APK file.
 */
package standin.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.SSLContext;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateServer implements AutoCloseable {
    private static final String CHECK_PATH = "/client/download/";

    private static final class Release {
        final String versionName;
        final byte[] apk;

        Release(String versionName, byte[] apk) {
            this.versionName = versionName;
            this.apk = apk;
        }
    }

    private final String host;
    private final HttpsServer server;
    private final Map<Integer, Release> releases = new TreeMap<>();
    /** The query strings of the version checks received, in order. */
    public final List<String> checks = new CopyOnWriteArrayList<>();

    /** Serves the update server named by host (as the app's update URL names it). */
    public UpdateServer(String host) throws Exception {
        this.host = host;
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(host), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Makes a release available: the version check offers it to clients older than versionCode. */
    public synchronized void publish(int versionCode, String versionName, byte[] apk) {
        releases.put(versionCode, new Release(versionName, apk));
    }

    private static String apkPath(int versionCode) {
        return CHECK_PATH + "selvalio-" + versionCode + ".apk";
    }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        byte[] body;
        String type;
        int code = 200;
        synchronized (this) {
            if (path.equals(CHECK_PATH)) {
                String query = x.getRequestURI().getRawQuery();
                checks.add(query == null ? "" : query);
                body = versionCheck(query).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            } else {
                Release release = null;
                for (Map.Entry<Integer, Release> e : releases.entrySet()) {
                    if (path.equals(apkPath(e.getKey()))) release = e.getValue();
                }
                code = release == null ? 404 : 200;
                body = release == null ? "not found".getBytes(StandardCharsets.UTF_8) : release.apk;
                type = release == null ? "text/plain" : "application/vnd.android.package-archive";
            }
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    private String versionCheck(String query) {
        long current = 0;
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals("versioncode")) {
                    try {
                        current = Long.parseLong(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        JSONObject version = new JSONObject();
        try {
            for (Map.Entry<Integer, Release> e : releases.entrySet()) {
                if (e.getKey() <= current) continue;
                version.put("versionCode", e.getKey());
                version.put("versionName", e.getValue().versionName);
                version.put("apkUrl", "https://" + host + apkPath(e.getKey()));
            }
            return new JSONObject().put("version", version).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
