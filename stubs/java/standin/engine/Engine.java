/*
 * Stand-in for the absent native engine library native-lib. stubs/native/native-lib.c registers
 * JniHelper's 27 natives and forwards each to the static method of the same name here. The engine
 * keeps the settings the app pushes and echoes each group as its *_config_updated event, starts the
 * local HTTP/JSON API (Api) on [::1] with a fresh token, answers the async natives by events, and
 * does AES-CFB, RSA, the folder probe and file paths with the JDK. It does not rebuild a torrent
 * swarm, DHT, UPnP port mapping or reachability checks: those report that nothing was found.
 */
package standin.engine;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Engine {
    static final SecureRandom RNG = new SecureRandom();
    static volatile boolean notifyProgress;
    static volatile int downLimitKb;
    static volatile String deviceId = "";
    static volatile String deviceName = "";
    private static volatile boolean upnp;
    private static int upLimitKb;
    private static boolean listenBt;
    private static int btPort;
    private static int webuiPort;
    private static Api api;
    private static ServerSocket btSocket;
    private static String certPem;
    /** The key pair and certificate that certificate() made, for a server that speaks TLS with them (Remote). */
    static KeyStore certKeys;
    static char[] certPass;
    private static boolean started;
    private static final Map<String, Object> WEBUI = new LinkedHashMap<>();
    private static final Map<String, Object> BT_TASK = new LinkedHashMap<>();
    static final Map<String, Object> TRACKERS = Collections.synchronizedMap(new LinkedHashMap<>());

    private Engine() {
    }

    // ---- the natives of JniHelper, in the shim's order ----

    static byte[] nativeAESDecryptCFB(String key, byte[] data) {
        if (data.length < 16) throw new IllegalArgumentException("AES-CFB data shorter than its IV");
        return aes(Cipher.DECRYPT_MODE, key, Arrays.copyOf(data, 16), Arrays.copyOfRange(data, 16, data.length));
    }

    /** Key = SHA-256 of the key text; a random 16-byte IV is put before the ciphertext. */
    static byte[] nativeAESEncryptCFB(String key, byte[] data) {
        byte[] iv = new byte[16];
        RNG.nextBytes(iv);
        byte[] body = aes(Cipher.ENCRYPT_MODE, key, iv, data);
        byte[] out = Arrays.copyOf(iv, 16 + body.length);
        System.arraycopy(body, 0, out, 16, body.length);
        return out;
    }

    /** No UPnP gateway is searched for, so there is nothing to map a port on. */
    static void nativeAddPortMappingAsync() {
    }

    static synchronized void nativeAppStart() {
        if (started) return;
        started = true;
        Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "standin-ticker")).scheduleAtFixedRate(() -> {
            try {
                Tasks.tick();
            } catch (RuntimeException e) {
                System.err.println("standin: tick: " + e);
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    /** Reachability is checked against an outside server, which the stand-in does not have. */
    static void nativeConnectBcipAsync() {
    }

    /** The stand-in has no DHT: nothing is kept, and the node count stays 0. */
    static void nativeEnableDHT(boolean enabled) {
    }

    static void nativeEnableNotificationProgress(boolean enabled) {
        notifyProgress = enabled;
    }

    static void nativeEnableUpnp(boolean enabled) {
        upnp = enabled;
    }

    static void nativeGetDhtNodesCountAsync() {
        post("get_dht_nodes_count", "0,0");
    }

    static void nativeGetStatisticsAsync() {
        String v4 = "", v6 = "";
        try {
            for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!n.isUp() || n.isLoopback()) continue;
                for (InetAddress a : Collections.list(n.getInetAddresses())) {
                    if (a instanceof Inet6Address && v6.isEmpty() && !a.isLinkLocalAddress()) v6 = a.getHostAddress().replaceFirst("%.*", "");
                    if (!(a instanceof Inet6Address) && v4.isEmpty()) v4 = a.getHostAddress();
                }
            }
        } catch (IOException ignored) {
        }
        long used = appLong("getProcessPhysicalMemorySize");
        Map<String, Object> s = Json.of("lan_ip", v4, "wan_ip", "", "lan_ipv6", v6, "wan_ipv6", "",
                "listen_port_tcp", String.valueOf(btSocket == null ? 0 : btSocket.getLocalPort()), "listen_port_udp", "0",
                "listen_port_webui", String.valueOf(api == null ? 0 : api.port));
        for (String k : new String[]{"bcip_v4_bt_tcp", "bcip_v4_bt_udp", "bcip_v6_bt_tcp", "bcip_v6_bt_udp", "bcip_v4_ra_tcp", "bcip_v6_ra_tcp"}) s.put(k, "not_detect");
        s.putAll(Json.of("upnp_state", upnpState(), "upnp_status", "", "upnp_logs", "", "upnp_operation", null,
                "memory_process_used", Tasks.size(used > 0 ? used : Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()),
                "memory_system_total", Tasks.size(appLong("getPhysicalMemoryTotalSize")),
                "memory_system_available", Tasks.size(appLong("getPhysicalMemoryFreeSize"))));
        post("get_statistics", s);
    }

    /** {"filepath":"/abs"} for a folder path, {"folder":"content://…","filename":"a/b"} for a tree. */
    static String nativeGetTaskFilePathJson(int taskId, int fileIndex) {
        Tasks.Task t = Tasks.get(taskId);
        if (t == null || fileIndex < 0 || fileIndex >= t.files.size()) return Json.write(Json.of("error", "no such task file"));
        String name = t.files.get(fileIndex).name;
        return Json.write(t.folder.startsWith("content:") ? Json.of("folder", t.folder, "filename", name) : Json.of("filepath", new File(t.folder, name).getAbsolutePath()));
    }

    static void nativeGetUpnpStateAsync() {
        post("get_upnp_state", upnpState());
    }

    /** Creates the folder when missing, writes a probe file and deletes it again. */
    static String nativeProbeDownloadFolder(String path) {
        byte[] probe = ("probe " + randomHex(8)).getBytes(StandardCharsets.UTF_8);
        String name = ".probe-" + randomHex(4);
        if (path.startsWith("content:")) {
            if (!Bridge.safFolder(path)) return probeResult("not_found", 2, false);
            if (!Bridge.safWrite(path, name, probe, false)) return probeResult("not_writable", 13, false);
            return probeResult("ok", 0, !Bridge.safRemove(path, name));
        }
        File dir = path.startsWith("file:") ? new File(URI.create(path)) : new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) return probeResult("not_found", 2, false);
        File f = new File(dir, name);
        try {
            Files.write(f.toPath(), probe);
        } catch (IOException e) {
            return probeResult("not_writable", 13, false);
        }
        return probeResult("ok", 0, !f.delete());
    }

    /** Encrypts with the public key of a PEM certificate (or PEM public key), RSA/ECB/PKCS1Padding. */
    static byte[] nativeRSAEncrypt(String pem, byte[] data) {
        try {
            PublicKey key;
            if (pem.contains("CERTIFICATE")) {
                key = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII))).getPublicKey();
            } else {
                String body = pem.replaceAll("-----[A-Z ]+-----|\\s", "");
                key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(body)));
            }
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, key);
            return c.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("RSA: " + e.getMessage(), e);
        }
    }

    static synchronized void nativeSetSeedingAutoStop(boolean enabled, int ratio, int count, int time) {
        BT_TASK.putAll(Json.of("enable_auto_stop_seeding", enabled, "share_ratio_great_than", ratio, "seed_count_great_than", count, "seed_time_great_than", time));
        post("bt_task_config_updated", BT_TASK);
    }

    /**
     * The first three values are the BT task's anti-leech, encryption and uTP policies; the last two, which the
     * engine's echo model does not name, are kept under the names of the settings screen that sets them.
     */
    static synchronized void nativeSetSettingsBittorrentConnection(int antiLeech, int encryption, int utp, int limit, int maxActive) {
        BT_TASK.putAll(Json.of("anti_leech_level", antiLeech, "protocol_encrypt_policy", encryption, "utp_policy", utp,
                "connection_limit", limit, "max_active_tasks", maxActive));
        post("bt_task_config_updated", BT_TASK);
    }

    static void nativeSetSettingsDiskCacheConfig(int btCache, int httpCache, int ltseedCache, int minFree, boolean autoResize) {
        post("disk_cache_config_updated", Json.of("max_bt_cache_size_mb", btCache, "http_connection_cache_size_mb", httpCache,
                "max_ltseed_cache_size_mb", ltseedCache, "min_free_memory_mb", minFree, "enable_auto_resize_cache", autoResize));
    }

    static void nativeSetSettingsTasks(boolean autoResume, int http, int btDownloading, int btSeeding) {
        post("tasks_config_updated", Json.of("enable_auto_resume_tasks", autoResume, "max_http_task_downloading_count", http,
                "max_bt_task_downloading_count", btDownloading, "max_bt_task_seeding_count", btSeeding));
    }

    static void nativeSetSettingsTrackerClient(boolean add, boolean autoUpdate, String urls, boolean replace, String list, String list2) {
        TRACKERS.putAll(Json.of("enable_add_tracker_list", add, "enable_auto_update", autoUpdate, "update_url_list", urls,
                "enable_replace_trackeslist", replace, "trackerslist_packed", list, "trackerslist2_packed", list2));
        post("bt_tracker_config_updated", TRACKERS);
    }

    static void nativeSetupBtTaskIpfilter(boolean enabled, boolean whitelist, boolean autoUpdate, String urls, boolean replace, int hours) {
        post("ipfilter_config_updated", Json.of("enable_ipfilter", enabled, "enable_whitelist_mode", whitelist, "enable_auto_update", autoUpdate,
                "update_url_list", urls, "enable_replace_ipfilter", replace, "update_interval_hour", hours));
    }

    static void nativeSetupClientFilter(boolean enabled, boolean updateRules, String urls) {
        post("client_filter_config_updated", Json.of("enable_client_filter", enabled, "enable_update_rules", updateRules, "update_url_list", urls));
    }

    /** The user name and password are kept by the app; the echo carries the access switches. */
    static synchronized void nativeSetupWebUI(boolean enabled, String user, String password, boolean bypassLocalhost, boolean bypassWhitelist, String whitelist) {
        WEBUI.putAll(Json.of("enable_listen_webui", enabled, "enable_webui_bypass_localhost", bypassLocalhost,
                "enable_webui_bypass_whitelist", bypassWhitelist, "webui_bypass_whitelist", whitelist));
        postRemoteAccess();
    }

    /** Fetches the tracker lists named by update_url_list ("auto" only when auto update is on). */
    static void nativeTrackerClientAction(String action) {
        String urls = String.valueOf(TRACKERS.getOrDefault("update_url_list", ""));
        if (urls.isBlank() || action.endsWith("_auto") && !Boolean.TRUE.equals(TRACKERS.get("enable_auto_update"))) return;
        daemon(() -> {
            StringBuilder list = new StringBuilder();
            String error = "";
            for (String u : urls.split("[\\s,]+")) {
                try {
                    for (String line : new String(fetch(u, 1 << 20), StandardCharsets.UTF_8).split("\\R")) {
                        if (!line.isBlank()) list.append(line.trim()).append('\n');
                    }
                } catch (IOException | RuntimeException e) {
                    error = u + ": " + e.getMessage();
                }
            }
            if (error.isEmpty()) TRACKERS.put("trackerslist2_packed", list.toString().trim());
            Map<String, Object> out = new LinkedHashMap<>(TRACKERS);
            out.putAll(Json.of("error_code", error.isEmpty() ? "ok" : "failed", "error_message", error));
            post("on_trackerslist_updated", out);
        }, "standin-trackers").start();
    }

    /** Binds the API on [::1] (a free port) with a fresh token, reports both, then the listen events. */
    static synchronized void nativeStartListen(boolean enableBt, int bt, int webui) {
        listenBt = enableBt;
        btPort = bt;
        webuiPort = webui;
        if (api != null) api.stop();
        close();
        int btBound = 0;
        if (enableBt) {
            for (int port : new int[]{bt, 0}) {
                try {
                    btSocket = new ServerSocket();
                    btSocket.bind(new InetSocketAddress(InetAddress.getByName("::1"), port));
                    btBound = btSocket.getLocalPort();
                    break;
                } catch (IOException | IllegalArgumentException e) {
                    close();
                }
            }
        }
        try {
            String token = randomHex(16);
            api = new Api(token);
            Bridge.setLocalServiceInfo(api.port, token);
            post("tcp_listen_started", Json.of("bt_port", btBound, "webui_port", api.port));
            post("native_listen_started", "{}");
        } catch (IOException e) {
            api = null;
            post("tcp_listen_failed", Json.of("error_message", String.valueOf(e.getMessage())));
        }
        postConnection();
        postRemoteAccess();
    }

    /** The Android context is not needed: paths come through System1's getters. */
    static void nativeSetContext(Object context) {
    }

    static synchronized void nativeSetGlobalRateLimit(int up, int down) {
        upLimitKb = up;
        downLimitKb = down;
        post("speed_limit_updated", Json.of("down_rate_max_kb", down, "up_rate_max_kb", up));
        postConnection();
    }

    static void nativeSetAppInfo(String version, String language, String device, String manufacturer, String model) {
        deviceId = device;
        deviceName = (manufacturer + " " + model).trim();
    }

    // ---- helpers ----

    static void post(String event, Object payload) {
        if (Tasks.CURRENT.get() != Tasks.TABLE) return; // a remote server's events do not reach this app
        try {
            Bridge.postEvent(event, payload instanceof String ? (String) payload : Json.write(payload));
        } catch (Throwable e) {
            System.err.println("standin: postEvent " + event + ": " + e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RNG.nextBytes(b);
        return Torrent.hex(b);
    }

    static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    /** GET with redirects, bounded in time and size. */
    static byte[] fetch(String url, int max) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        c.setInstanceFollowRedirects(true);
        if (c.getResponseCode() >= 400) throw new IOException("HTTP " + c.getResponseCode() + " " + c.getResponseMessage());
        try (InputStream in = c.getInputStream()) {
            byte[] data = in.readNBytes(max + 1);
            if (data.length > max) throw new IOException("more than " + max + " bytes");
            return data;
        }
    }

    /** The app's download folders (System1), or one under its files dir or the temp dir. */
    static String defaultFolder() {
        for (String getter : new String[]{"getDownloadsDirPrivate", "getDownloadsDirPublic"}) {
            String d = appString(getter);
            if (d != null && !d.isEmpty()) return d;
        }
        String files = appString("getAppFilesDir");
        return files != null && !files.isEmpty() ? files + "/downloads" : System.getProperty("java.io.tmpdir") + "/standin-downloads";
    }

    /** save_folders of config/new_task/get: the app's download folders, then those of the tasks. */
    static List<Object> saveFolders() {
        Set<String> paths = new LinkedHashSet<>();
        paths.add(defaultFolder());
        for (String getter : new String[]{"getDownloadsDirPublic", "getDownloadsDirPrivateSdcard"}) {
            String d = appString(getter);
            if (d != null && !d.isEmpty()) paths.add(d);
        }
        for (Tasks.Task t : Tasks.all()) paths.add(t.folder);
        List<Object> out = new ArrayList<>();
        for (String p : paths) {
            boolean tree = p.startsWith("content:");
            String display = tree ? URLDecoder.decode(p.substring(p.lastIndexOf('/') + 1), StandardCharsets.UTF_8) : p;
            out.add(Json.of("path", p, "display", display, "available_size", tree ? "" : Tasks.size(new File(p).getUsableSpace())));
        }
        return out;
    }

    static String appString(String getter) {
        try {
            return Bridge.appString(getter);
        } catch (Throwable e) {
            return null;
        }
    }

    static long appLong(String getter) {
        try {
            return Bridge.appLong(getter);
        } catch (Throwable e) {
            return 0;
        }
    }

    /** A self-signed certificate made once with the JDK's keytool (for this machine's loopback addresses), as PEM. */
    static synchronized String certificate() throws IOException, GeneralSecurityException, InterruptedException {
        if (certPem != null) return certPem;
        File dir = Files.createTempDirectory("standin-cert").toFile();
        File store = new File(dir, "engine.p12");
        String pass = randomHex(12);
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "engine", "-keyalg", "RSA",
                "-keysize", "2048", "-dname", "CN=standin-engine", "-ext", "SAN=ip:127.0.0.1,ip:::1,dns:localhost", "-validity", "3650", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", pass, "-keypass", pass).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool: " + log.trim());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, pass.toCharArray());
        }
        certKeys = ks;
        certPass = pass.toCharArray();
        store.delete();
        dir.delete();
        certPem = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(ks.getCertificate("engine").getEncoded())
                + "\n-----END CERTIFICATE-----\n";
        return certPem;
    }

    private static byte[] aes(int mode, String key, byte[] iv, byte[] data) {
        try {
            byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher c = Cipher.getInstance("AES/CFB/NoPadding");
            c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(iv));
            return c.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES-CFB: " + e.getMessage(), e);
        }
    }

    private static String probeResult(String status, int platformError, boolean cleanupWarning) {
        return Json.write(Json.of("status", status, "platform_error", platformError, "cleanup_warning", cleanupWarning));
    }

    private static String upnpState() {
        return upnp ? "no_device_found" : "disabled";
    }

    private static void postConnection() {
        post("connection_config_updated", Json.of("down_rate_max_kb", downLimitKb, "up_rate_max_kb", upLimitKb, "enable_listen_bt", listenBt, "listen_port_bt", btPort));
    }

    private static void postRemoteAccess() {
        Map<String, Object> out = new LinkedHashMap<>(WEBUI);
        out.put("listen_port_webui", webuiPort);
        post("remote_access_config_updated", out);
    }

    private static void close() {
        try {
            if (btSocket != null) btSocket.close();
        } catch (IOException ignored) {
        }
        btSocket = null;
    }
}
