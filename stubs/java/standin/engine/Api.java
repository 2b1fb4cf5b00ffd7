/*
 * Stand-in for the absent native engine library native-lib: its local HTTP/JSON API. It listens on
 * [::1] on a free port, takes POST /api/<path> and /api_v2/<path>, checks the token (Bearer header
 * or body "token") on all but /api/android/* and https_cert/get, and answers every path from the engine's own state:
 * tasks, torrents, new-task folders, RSS feeds, device pairing. Replies carry error_code "ok", the
 * API version "2.24" and, on tasks/get, all query capabilities. The add screens' HTTP task path is
 * task/http/add {url, save_folder, referer, user_agent, cookie, mirror_list, timeout}: the file is
 * named from the link (or its Content-Disposition), and the mirrors (one link a line) are tried in
 * turn when the link does not answer.
 */
package standin.engine;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

final class Api implements HttpHandler {
    static final String VERSION = "2.24";

    /** An answer with an error code other than "ok", sent with HTTP 200. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A torrent/getMetadata fetch of a .torrent link. */
    private static final class Meta {
        volatile String state = "working";
        volatile byte[] data;
        volatile Torrent torrent;
        volatile String error = "";
    }

    final int port;
    private final String token;
    private final HttpServer server;
    private final Set<String> deviceTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, Meta> metadata = new ConcurrentHashMap<>();
    private volatile String keyword = "";
    private volatile String sortKey = "";
    private volatile String sortOrder = "unsorted";
    /** A remote server stand-in (Remote) sets its own task table, invite token, id and name; the engine's are the defaults. */
    Map<Integer, Tasks.Task> tasks = Tasks.TABLE;
    String inviteToken;
    String serverId;
    String serverName;
    /** The key that this server's welcome text at the relay is encrypted with, given to each paired device. */
    String deviceKey = Engine.randomHex(16);

    Api(String token) throws IOException {
        this.token = token;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("::1"), 0), 0);
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool(r -> Engine.daemon(r, "standin-api")));
        // The dispatcher thread takes the daemon flag of the thread that starts the server.
        Thread starter = Engine.daemon(server::start, "standin-api-start");
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        port = server.getAddress().getPort();
    }

    void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange x) throws IOException {
        int code = 200;
        Map<String, Object> out;
        Object[] event = null;
        try {
            Tasks.CURRENT.set(tasks);
            String path = x.getRequestURI().getPath();
            boolean v2 = path.startsWith("/api_v2/");
            String p = v2 ? path.substring(8) : path.startsWith("/api/") ? path.substring(5) : null;
            Map<String, Object> req = Json.parseObject(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (p == null || !x.getRequestMethod().equals("POST")) {
                code = 404;
                out = error("unknown_method", x.getRequestMethod() + " " + path);
            } else if (p.startsWith("android/")) {
                event = Accounts.handle(p.substring(8), req);
                out = ok();
            } else if (!authorized(x, req) && !invited(p, x, req)) {
                code = 401;
                out = error("invalid_token", "missing or wrong token");
            } else {
                out = route(p, v2, req);
            }
        } catch (Failure e) {
            out = error(e.code, e.getMessage());
        } catch (IllegalArgumentException e) {
            out = error("invalid_request", e.getMessage());
        } catch (Exception e) {
            code = 500;
            out = error("internal_error", e.toString());
        }
        out.putIfAbsent("version", VERSION);
        byte[] body = Json.write(out).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(code, body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
        if (event != null) Engine.post((String) event[0], event[1]);
    }

    private boolean authorized(HttpExchange x, Map<String, Object> req) {
        String h = String.valueOf(x.getRequestHeaders().getFirst("Authorization"));
        String t = h.startsWith("Bearer ") ? h.substring(7).trim() : Json.str(req, "token", "");
        return t.equals(token) || deviceTokens.contains(t);
    }

    /**
     * https_cert/get needs no token: a device asks for the certificate before it can trust this server. device_token/get
     * also takes the invite token of the server's QR code (SHA-1 of the app's salt and the certificate).
     */
    private boolean invited(String p, HttpExchange x, Map<String, Object> req) {
        String h = String.valueOf(x.getRequestHeaders().getFirst("Authorization"));
        String t = h.startsWith("Bearer ") ? h.substring(7).trim() : Json.str(req, "token", "");
        return p.equals("https_cert/get") || p.equals("device_token/get") && t.equals(inviteToken);
    }

    private Map<String, Object> route(String p, boolean v2, Map<String, Object> q) throws Exception {
        switch (p) {
            case "tasks/get":
                return tasksGet(q);
            case "tasks/filter":
                keyword = Json.str(q, "keyword", "");
                return ok("tasks", Tasks.json(legacy()));
            case "tasks/sort":
                sortKey = Json.str(q, "key", "");
                sortOrder = Json.str(q, "order", "unsorted");
                return ok("tasks", Tasks.json(legacy()));
            case "tasks/action":
                return v2 ? ok("tasks", Tasks.json(act(targets(q), Json.str(q, "action", "")))) : ok("tasks", Tasks.json(actAll(Json.str(q, "action", ""))));
            case "tasks/delete": {
                List<Object> guids = new ArrayList<>();
                boolean files = Json.str(q, "action", "").equals("delete_all");
                for (Tasks.Task t : targets(q)) {
                    guids.add(t.guid);
                    Tasks.remove(t, files);
                }
                return ok("deleted_task_guids", guids);
            }
            case "task/action": {
                Tasks.Task t = task(q);
                act(List.of(t), Json.str(q, "action", ""));
                return ok("task", Tasks.json(t));
            }
            case "task/delete": {
                Tasks.Task t = task(q);
                String action = Json.str(q, "action", "");
                if (action.startsWith("cleanup_")) {
                    Tasks.stop(t, true);
                    Tasks.deleteFiles(t, action.equals("cleanup_all"));
                } else if (action.startsWith("delete_")) {
                    Tasks.remove(t, action.equals("delete_all"));
                } else {
                    throw new Failure("invalid_action", action);
                }
                return ok();
            }
            case "task/status/get":
                return taskView(q, "task_status");
            case "task/detail/get":
                return taskView(q, "task_detail");
            case "task/files/get":
                return taskView(q, "files");
            case "task/peers/get":
                return taskView(q, "peers");
            case "task/servers/get":
                return taskView(q, "servers");
            case "task/trackers/get":
                return taskView(q, "trackers");
            case "task/connections/get":
                return taskView(q, "connections");
            case "task/files/select": {
                Tasks.Task t = task(q);
                String sel = Json.str(q, "file_selection", "");
                if (sel.length() != t.files.size() || !sel.matches("[01]*")) throw new Failure("invalid_file_selection", "one 0 or 1 per file is needed");
                for (int k = 0; k < sel.length(); k++) t.files.get(k).selected = sel.charAt(k) == '1';
                return ok("task", Tasks.json(t));
            }
            case "task/property/get":
            case "task/property/set":
                return property(task(q), Json.str(q, "property", ""), p.endsWith("set") ? q : null);
            case "task/bt/add":
                return addBt(q);
            case "task/http/add":
                return addLink(q);
            case "torrent/getSummary":
                return ok("torrent_summary", Torrent.parse(base64(Json.str(q, "torrent_file", ""))).summary());
            case "torrent/getMetadata":
                return metadata(Json.str(q, "torrent_url", ""), Json.bool(q, "new_query", false));
            case "torrent/cancelDownload":
                metadata.remove(Json.str(q, "torrent_url", ""));
                return ok();
            case "config/new_task/get":
                return Json.of("save_folders", Engine.saveFolders(), "torrent_max_size", 0, "error_code", "ok", "error_message", "");
            case "device_token/get": {
                String device = Engine.randomHex(16);
                deviceTokens.add(device);
                return ok("device_token", device, "server_id", serverId != null ? serverId : Engine.deviceId, "server_name", serverName != null ? serverName : Engine.deviceName,
                        "device_key", deviceKey);
            }
            case "https_cert/get":
                return ok("https_cert", Engine.certificate());
            default:
                if (p.startsWith("rss_feeds/") || p.startsWith("rss_feed/")) return rss(p, q);
                throw new Failure("unknown_method", p);
        }
    }

    private Map<String, Object> tasksGet(Map<String, Object> q) {
        if (!"stateless".equals(q.get("query_mode"))) return ok("tasks", Tasks.json(legacy()), "capabilities", capabilities());
        List<Tasks.Task> list = Tasks.query(Json.str(q, "state_group", "ALL"), Json.str(q, "task_type", "ALL"), Json.str(q, "keyword", ""),
                Json.str(q, "sort_key", ""), Json.str(q, "sort_order", "unsorted"));
        int start = (int) Math.max(0, Math.min(list.size(), Json.num(q, "start", 0)));
        int end = (int) Math.min(list.size(), start + Math.max(0, Math.min(10000, Json.num(q, "limit", 10000))));
        Map<String, Object> out = ok("tasks", Tasks.json(list.subList(start, end)), "filtered_task_count", list.size());
        List<Object> ids = new ArrayList<>();
        for (Tasks.Task t : list) ids.add(t.id);
        if (q.containsKey("locate_task_id")) out.put("locate_index", ids.indexOf((int) Json.num(q, "locate_task_id", 0)));
        for (String[] k : new String[][]{{"validate_task_ids", "valid_task_ids"}, {"excluded_task_ids", "valid_excluded_task_ids"}}) {
            if (Json.list(q, k[0]) == null) continue;
            List<Object> valid = new ArrayList<>();
            for (Object id : Json.list(q, k[0])) if (ids.contains(Integer.parseInt(id.toString()))) valid.add(id.toString());
            out.put(k[1], valid);
        }
        out.put("capabilities", capabilities());
        return out;
    }

    private List<Tasks.Task> legacy() {
        return Tasks.query("ALL", "ALL", keyword, sortKey, sortOrder);
    }

    /** task_ids[], or select_all_filtered with filter_snapshot minus excluded_task_ids. */
    private static List<Tasks.Task> targets(Map<String, Object> q) {
        List<Tasks.Task> out = new ArrayList<>();
        if (Json.bool(q, "select_all_filtered", false)) {
            Map<String, Object> f = Json.map(q, "filter_snapshot");
            Set<String> excluded = new HashSet<>();
            if (Json.list(q, "excluded_task_ids") != null) for (Object id : Json.list(q, "excluded_task_ids")) excluded.add(id.toString());
            for (Tasks.Task t : Tasks.query(Json.str(f, "state_group", "ALL"), Json.str(f, "task_type", "ALL"), Json.str(f, "keyword", ""), "", "unsorted")) {
                if (!excluded.contains(String.valueOf(t.id))) out.add(t);
            }
        } else if (Json.list(q, "task_ids") != null) {
            for (Object id : Json.list(q, "task_ids")) {
                Tasks.Task t = Tasks.get(Long.parseLong(id.toString()));
                if (t != null) out.add(t);
            }
        }
        return out;
    }

    private static List<Tasks.Task> act(List<Tasks.Task> tasks, String action) {
        for (Tasks.Task t : tasks) {
            switch (action) {
                case "start" -> Tasks.start(t);
                case "stop" -> Tasks.stop(t, true);
                case "hash_check" -> Tasks.recount(t);
                case "tracker_update" -> {
                    // No tracker is contacted: the stand-in joins no swarm.
                }
                default -> throw new Failure("invalid_action", action);
            }
        }
        return tasks;
    }

    private List<Tasks.Task> actAll(String action) {
        for (Tasks.Task t : Tasks.all()) {
            boolean done = Tasks.complete(t);
            switch (action) {
                case "start_all_download" -> {
                    if (!done) Tasks.start(t);
                }
                case "start_all_seeding" -> {
                    if (done && t.type.equals("BT")) Tasks.start(t);
                }
                case "stop_all" -> Tasks.stop(t, true);
                default -> throw new Failure("invalid_action", action);
            }
        }
        return legacy();
    }

    private static Tasks.Task task(Map<String, Object> q) {
        Tasks.Task t = Tasks.get(Json.num(q, "task_id", -1));
        if (t == null) throw new Failure("task_not_found", "no task " + Json.str(q, "task_id", ""));
        return t;
    }

    private static Map<String, Object> taskView(Map<String, Object> q, String view) {
        Tasks.Task t = task(q);
        Map<String, Object> out = ok("task", Tasks.json(t));
        boolean bt = t.type.equals("BT"), running = !t.status.equals("stopped"), done = Tasks.complete(t);
        long size = Tasks.selectedSize(t), got = Tasks.selectedDone(t);
        int dlSize = (int) Math.min(Integer.MAX_VALUE, got);
        Integer pm = Tasks.permillage(t);
        switch (view) {
            case "task_status" -> out.put(view, Json.of("status", !running ? "Stopped" : t.status.equals("starting") ? "Starting" : bt && done ? "Seeding" : "Downloading",
                    "dl_speed", Tasks.speed(t.rate), "up_speed", Tasks.speed(0), "dl_size", got, "up_size", 0L, "total_size", size,
                    "progress", pm == null ? "" : pm / 10.0 + "%", "share_ratio", "0", "left_time", Tasks.duration(Tasks.leftSeconds(t)),
                    "peers_num", "0", "seeders_num", "0", "active_time", Tasks.duration(t.activeSeconds), "seeding_time", Tasks.duration(t.activeSeconds - t.downloadSeconds),
                    "health", bt ? "0" : "", "availability", bt ? "0" : "", "piece_num", bt ? String.valueOf(t.pieces) : ""));
            case "task_detail" -> out.put(view, Json.of("type", t.type, "infohash", t.infohash, "infohash_v2", t.infohashV2, "download_link", t.link,
                    "task_name", t.name, "save_folder", t.folder, "total_size", t.files.stream().mapToLong(e -> e.size).sum(), "file_num", String.valueOf(t.files.size()),
                    "added_time", Tasks.time(t.added), "finish_time", Tasks.time(t.finished), "created_by", t.createdBy,
                    "creation_time", Tasks.time(t.creation * 1000), "description", t.comment));
            case "files" -> {
                List<Object> files = new ArrayList<>();
                for (int k = 0; k < t.files.size(); k++) {
                    Tasks.Entry e = t.files.get(k);
                    files.add(Json.of("index", k, "name", e.name, "size", e.size, "downloaded_size", e.done, "priority", e.selected ? "normal" : "disabled", "error", ""));
                }
                out.put(view, files);
            }
            case "peers" -> out.putAll(Json.of("peers", List.of(), "peer_count", Json.of("peers_connected", 0, "peers_connecting", 0, "ltseed_connected", 0, "ltseed_connecting", 0)));
            case "servers" -> out.put(view, bt ? List.of() : List.of(Json.of("url", t.link, "num_connection", running ? 1 : 0, "num_worker", running ? 1 : 0,
                    "dl_speed", t.rate, "dl_size", dlSize, "status", t.status, "flag", "")));
            case "connections" -> out.put(view, bt || !running ? List.of() : List.of(Json.of("url", t.link, "dl_speed", t.rate, "dl_size", dlSize, "status", t.status, "flag", "")));
            default -> {
                List<Object> trackers = new ArrayList<>();
                for (String url : trackers(t)) trackers.add(Json.of("name", url, "status", "not_contacted", "flag", ""));
                out.put(view, trackers);
            }
        }
        return out;
    }

    /** The task's trackers, with the engine's tracker lists added or put in their place. */
    private static List<String> trackers(Tasks.Task t) {
        List<String> out = new ArrayList<>();
        if (!t.type.equals("BT")) return out;
        Map<String, Object> cfg = Engine.TRACKERS;
        if (!Boolean.TRUE.equals(cfg.get("enable_replace_trackeslist"))) out.addAll(t.trackers);
        if (Boolean.TRUE.equals(cfg.get("enable_add_tracker_list")) || Boolean.TRUE.equals(cfg.get("enable_replace_trackeslist"))) {
            for (String line : (cfg.getOrDefault("trackerslist_packed", "") + "\n" + cfg.getOrDefault("trackerslist2_packed", "")).split("\\R")) {
                if (!line.isBlank() && !out.contains(line.trim())) out.add(line.trim());
            }
        }
        return out;
    }

    /** tracker_list (text, one tracker a line) and http_max_connection_count (1-2000); set when q is given. */
    private static Map<String, Object> property(Tasks.Task t, String name, Map<String, Object> q) {
        if (name.equals("tracker_list")) {
            if (q != null) {
                t.trackers.clear();
                for (String line : Json.str(q, name, "").split("\\R")) if (!line.isBlank()) t.trackers.add(line.trim());
            }
            return ok("string_value", String.join("\n", t.trackers), "int_value", t.trackers.size(), "bool_value", !t.trackers.isEmpty());
        }
        if (name.equals("http_max_connection_count")) {
            if (q != null) {
                long v = Json.num(q, name, -1);
                if (v < 1 || v > 2000) throw new Failure("invalid_value", name + " must be 1-2000");
                t.props.put(name, (int) v);
            }
            // The stand-in downloads over one connection; the value is kept as the app set it.
            int v = (Integer) t.props.getOrDefault(name, 1);
            return ok("string_value", String.valueOf(v), "int_value", v, "bool_value", false);
        }
        throw new Failure("unknown_property", name);
    }

    private Map<String, Object> addBt(Map<String, Object> q) throws IOException {
        String url = Json.str(q, "torrent_url", "").trim(), file = Json.str(q, "torrent_file", "");
        String folder = folder(q);
        Torrent tor;
        if (!file.isEmpty()) {
            tor = Torrent.parse(base64(file));
        } else if (url.regionMatches(true, 0, "magnet:", 0, 7)) {
            tor = Torrent.magnet(url);
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            Meta m = metadata.get(url);
            tor = Torrent.parse(m != null && m.data != null ? m.data : Engine.fetch(url, 32 << 20));
        } else {
            throw new Failure("invalid_request", "torrent_url or torrent_file is needed");
        }
        String link = !url.isEmpty() ? url : "magnet:?xt=urn:btih:" + tor.infohash;
        Tasks.Task dup = Tasks.existing(link, tor.infohash);
        return dup != null ? exists(dup) : added(Tasks.bt(tor, link, folder, Json.str(q, "file_selection", "")));
    }

    private Map<String, Object> addLink(Map<String, Object> q) {
        String url = Json.str(q, "url", "").trim();
        if (!url.matches("(?i)(https?|ftp)://.+")) throw new Failure("invalid_url", "an http, https or ftp link is needed");
        Tasks.Task dup = Tasks.existing(url, "");
        if (dup != null) return exists(dup);
        Tasks.Task t = Tasks.link(url, folder(q), "");
        for (String mirror : Json.str(q, "mirror_list", "").split("\\s+")) if (mirror.matches("(?i)(https?|ftp)://.+")) t.mirrors.add(mirror);
        String[][] headers = {{"referer", "Referer"}, {"user_agent", "User-Agent"}, {"cookie", "Cookie"}};
        for (String[] h : headers) if (!Json.str(q, h[0], "").isBlank()) t.headers.put(h[1], Json.str(q, h[0], "").trim());
        t.timeout = (int) Math.max(1, Math.min(600, Json.num(q, "timeout", 30)));
        return added(t);
    }

    private static Map<String, Object> added(Tasks.Task t) {
        Tasks.add(t);
        Tasks.start(t);
        return ok("task_id", t.id, "task", Tasks.json(t));
    }

    private static Map<String, Object> exists(Tasks.Task t) {
        Engine.post("task_exists", String.valueOf(t.id));
        Map<String, Object> out = error("exists", "the task exists already");
        out.putAll(Json.of("task_id", t.id, "task", Tasks.json(t)));
        return out;
    }

    /** save_folder (a path or a content:// tree), else the app's download folder; created when missing. */
    private static String folder(Map<String, Object> q) {
        String folder = Json.str(q, "save_folder", "").trim();
        if (folder.isEmpty()) folder = Engine.defaultFolder();
        if (folder.startsWith("content:")) {
            if (!Bridge.safFolder(folder)) throw new Failure("folder_not_exist", folder);
            return folder;
        }
        File dir = new File(folder);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new Failure("folder_not_exist", folder);
        if (!dir.canWrite()) throw new Failure("access_denied", folder);
        return dir.getAbsolutePath();
    }

    /** A .torrent link is fetched in the background (working, then ok or failed); a magnet has no swarm here. */
    private Map<String, Object> metadata(String url, boolean fresh) {
        if (url.regionMatches(true, 0, "magnet:", 0, 7)) {
            Torrent.magnet(url);
            throw new Failure("failed", "a magnet link's metadata comes from its swarm, which the engine stand-in does not join");
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) throw new Failure("failed", "not a torrent link: " + url);
        Meta m = fresh ? null : metadata.get(url);
        if (m == null) {
            Meta slot = new Meta();
            metadata.put(url, slot);
            Engine.daemon(() -> {
                try {
                    slot.data = Engine.fetch(url, 32 << 20);
                    slot.torrent = Torrent.parse(slot.data);
                    slot.state = "ok";
                } catch (IOException | RuntimeException e) {
                    slot.error = String.valueOf(e.getMessage());
                    slot.state = "failed";
                }
            }, "standin-metadata").start();
            m = slot;
        }
        if (m.state.equals("failed")) throw new Failure("failed", m.error);
        Map<String, Object> out = ok();
        out.put("error_code", m.state);
        if (m.torrent != null) out.put("torrent_summary", m.torrent.summary());
        return out;
    }

    private static Map<String, Object> rss(String p, Map<String, Object> q) {
        switch (p) {
            case "rss_feeds/get":
                return ok("feeds", Rss.feeds());
            case "rss_feeds/sort":
                Rss.feedsKey = Json.str(q, "key", "");
                Rss.feedsOrder = Json.str(q, "order", "unsorted");
                return ok("feeds", Rss.feeds());
            case "rss_feeds/action":
                if (!Json.str(q, "action", "").equals("update_all")) throw new Failure("invalid_action", Json.str(q, "action", ""));
                for (Rss.Feed f : new ArrayList<>(Rss.FEEDS.values())) Rss.update(f);
                return ok("feeds", Rss.feeds());
            case "rss_feeds/add": {
                String url = Json.str(q, "url", "").trim();
                if (!url.matches("(?i)https?://.+")) throw new Failure("invalid_url", "an http or https feed link is needed");
                Rss.Feed f;
                synchronized (Rss.class) {
                    for (Rss.Feed old : Rss.FEEDS.values()) {
                        if (old.url.equals(url)) {
                            Map<String, Object> out = error("exists", "the feed exists already");
                            out.put("feed", Rss.json(old));
                            return out;
                        }
                    }
                    f = new Rss.Feed(url);
                    Rss.FEEDS.put(f.id, f);
                }
                Rss.update(f);
                return ok("feed", Rss.json(f));
            }
            default:
                break;
        }
        Rss.Feed f = Rss.FEEDS.get((int) Json.num(q, "feed_id", -1));
        if (f == null) throw new Failure("feed_not_found", "no feed " + Json.str(q, "feed_id", ""));
        String action = Json.str(q, "action", "");
        synchronized (Rss.class) {
            switch (p) {
                case "rss_feed/get_items":
                    return ok("items", Rss.items(f));
                case "rss_feed/filter_items":
                    f.keyword = Json.str(q, "keyword", "");
                    return ok("items", Rss.items(f));
                case "rss_feed/sort_items":
                    f.key = Json.str(q, "key", "");
                    f.order = Json.str(q, "order", "unsorted");
                    return ok("items", Rss.items(f));
                case "rss_feed/items_action":
                    if (!action.equals("mark_all_read")) throw new Failure("invalid_action", action);
                    f.items.forEach(i -> i.read = true);
                    return ok("feed", Rss.json(f), "items", Rss.items(f));
                case "rss_feed/item_action":
                    for (Rss.Item i : f.items) {
                        if (i.id != Json.num(q, "item_id", -1)) continue;
                        if (!action.matches("mark_item_(un)?read")) throw new Failure("invalid_action", action);
                        i.read = action.equals("mark_item_read");
                        return ok("item", Rss.json(i));
                    }
                    throw new Failure("item_not_found", "no item " + Json.str(q, "item_id", ""));
                case "rss_feed/rename":
                    if (Json.str(q, "new_name", "").isBlank()) throw new Failure("invalid_name", "the name is empty");
                    f.title = Json.str(q, "new_name", "").trim();
                    return ok("feed", Rss.json(f));
                case "rss_feed/delete":
                    Rss.FEEDS.remove(f.id);
                    return ok();
                case "rss_feed/action":
                    if (!action.equals("update_feed")) throw new Failure("invalid_action", action);
                    break;
                default:
                    throw new Failure("unknown_method", p);
            }
        }
        Rss.update(f);
        return ok("feed", Rss.json(f));
    }

    private static Map<String, Object> capabilities() {
        Map<String, Object> c = Json.of();
        for (String k : new String[]{"task_query_stateless", "task_query_filtering", "task_query_sorting", "task_query_paging", "task_query_locate",
                "task_query_validate_ids", "task_query_reconcile_exclusions", "task_filter_download_in_progress", "task_sort_added_time", "task_delete_result_guids"}) {
            c.put(k, true);
        }
        return c;
    }

    private static byte[] base64(String text) {
        return Base64.getDecoder().decode(text.replaceAll("\\s", ""));
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> out = Json.of("error_code", "ok", "error_message", "");
        out.putAll(Json.of(kv));
        return out;
    }

    static Map<String, Object> error(String code, String message) {
        return Json.of("error_code", code, "error_message", message == null ? "" : message);
    }
}
