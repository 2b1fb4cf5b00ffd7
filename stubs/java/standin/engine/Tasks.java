/*
 * Stand-in for the absent native engine library native-lib: its task table. Tasks live in memory
 * only. An http(s) or ftp task is downloaded for real from its link (or else from its mirrors) into
 * its save folder (a path, or a content:// tree through FileSystem), with resume, the global
 * download limit, progress and finish events. A BT task (magnet or torrent) keeps its name, files,
 * sizes and trackers, but no swarm is rebuilt: without a source it does not progress. hash_check
 * counts the bytes present on disk; it does not verify piece hashes.
 */
package standin.engine;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Tasks {
    static final class Entry {
        volatile String name;
        volatile long size;
        volatile long done;
        volatile boolean selected = true;

        Entry(String name, long size) {
            this.name = name;
            this.size = size;
        }
    }

    static final class Task {
        final int id;
        final String guid = UUID.randomUUID().toString();
        final String type;
        final String link;
        final String folder;
        final long added = System.currentTimeMillis();
        final List<Entry> files = new ArrayList<>();
        final List<String> trackers = new ArrayList<>();
        /** Other links to the same file, tried in turn when the link does not answer. */
        final List<String> mirrors = new ArrayList<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, Object> props = new LinkedHashMap<>();
        volatile String name;
        volatile boolean named;
        volatile String status = "stopped";
        volatile String error = "";
        volatile String errorMessage = "";
        volatile int rate;
        volatile long finished;
        volatile Thread worker;
        volatile Closeable stream;
        String infohash = "";
        String infohashV2 = "";
        String createdBy = "";
        String comment = "";
        long creation;
        int pieces;
        int timeout = 30;
        long lastDone;
        long activeSeconds;
        long downloadSeconds;

        Task(String type, String name, String link, String folder) {
            this.id = NEXT.getAndIncrement();
            this.type = type;
            this.name = name;
            this.link = link;
            this.folder = folder;
        }
    }

    static final Map<Integer, Task> TABLE = new LinkedHashMap<>();
    /** The task table of the API that this thread serves: the engine's, or a remote server stand-in's own (Api.tasks). */
    static final InheritableThreadLocal<Map<Integer, Task>> CURRENT = new InheritableThreadLocal<>() {
        @Override
        protected Map<Integer, Task> initialValue() {
            return TABLE;
        }
    };
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private Tasks() {
    }

    static synchronized Task add(Task t) {
        CURRENT.get().put(t.id, t);
        return t;
    }

    static synchronized Task get(long id) {
        return CURRENT.get().get((int) id);
    }

    static synchronized List<Task> all() {
        return new ArrayList<>(CURRENT.get().values());
    }

    /** The task that already holds this link or infohash, or null. */
    static synchronized Task existing(String link, String infohash) {
        for (Task t : CURRENT.get().values()) {
            if (!infohash.isEmpty() ? infohash.equalsIgnoreCase(t.infohash) : link.equals(t.link)) return t;
        }
        return null;
    }

    /** A BT task from a parsed torrent or magnet; file_selection holds one '0'/'1' per file. */
    static Task bt(Torrent tor, String link, String folder, String selection) {
        Task t = new Task("BT", tor.name, link, folder);
        for (int k = 0; k < tor.paths.size(); k++) {
            Entry e = new Entry(tor.paths.get(k), tor.sizes.get(k));
            e.selected = selection.length() != tor.paths.size() || selection.charAt(k) != '0';
            t.files.add(e);
        }
        t.trackers.addAll(tor.trackers);
        t.infohash = tor.infohash;
        t.infohashV2 = tor.infohashV2;
        t.createdBy = tor.createdBy;
        t.comment = tor.comment;
        t.creation = tor.creationDate;
        t.pieces = tor.pieceCount;
        return t;
    }

    /** An http(s)/ftp task: one file named from the request, the link's path or its host. */
    static Task link(String url, String folder, String fileName) {
        URL u;
        try {
            u = new URL(url);
        } catch (IOException e) {
            throw new IllegalArgumentException("invalid link: " + url);
        }
        String p = u.getPath();
        String name = fileName.isEmpty() ? URLDecoder.decode(p.substring(p.lastIndexOf('/') + 1), StandardCharsets.UTF_8) : fileName;
        Task t = new Task(u.getProtocol().equals("ftp") ? "FTP" : "HTTP", name.isEmpty() ? u.getHost() : name, url, folder);
        t.named = !fileName.isEmpty();
        t.files.add(new Entry(t.name, 0));
        return t;
    }

    static long selectedSize(Task t) {
        return t.files.stream().filter(e -> e.selected).mapToLong(e -> e.size).sum();
    }

    static long selectedDone(Task t) {
        return t.files.stream().filter(e -> e.selected).mapToLong(e -> Math.min(e.done, e.size)).sum();
    }

    static boolean complete(Task t) {
        long size = selectedSize(t);
        return t.finished > 0 || size > 0 && selectedDone(t) >= size;
    }

    static Integer permillage(Task t) {
        long size = selectedSize(t);
        return complete(t) ? Integer.valueOf(1000) : size > 0 ? Integer.valueOf((int) (selectedDone(t) * 1000 / size)) : null;
    }

    static long leftSeconds(Task t) {
        long left = selectedSize(t) - selectedDone(t);
        return t.rate > 0 && left > 0 ? left / t.rate : -1;
    }

    static Map<String, Object> json(Task t) {
        return Json.of("task_id", t.id, "task_guid", t.guid, "type", t.type, "status", t.status, "task_name", t.name,
                "added_time", time(t.added), "total_size", t.files.stream().mapToLong(e -> e.size).sum(),
                "selected_size", selectedSize(t), "selected_downloaded_size", selectedDone(t), "permillage", permillage(t),
                "download_rate", t.rate, "upload_rate", 0, "error_code", t.error, "error_message", t.errorMessage);
    }

    static List<Object> json(List<Task> tasks) {
        List<Object> out = new ArrayList<>();
        for (Task t : tasks) out.add(json(t));
        return out;
    }

    /** Tasks matching a state group, type and keyword, sorted by key and order as the app names them. */
    static List<Task> query(String group, String type, String keyword, String key, String order) {
        List<Task> out = new ArrayList<>();
        String kw = keyword.toLowerCase(Locale.ROOT);
        for (Task t : all()) {
            boolean done = complete(t);
            if (group.equals("DOWNLOAD_IN_PROGRESS") && done || group.equals("COMPLETED") && !done) continue;
            if (!type.isEmpty() && !type.equalsIgnoreCase("ALL") && !type.equalsIgnoreCase(t.type)) continue;
            if (t.name.toLowerCase(Locale.ROOT).contains(kw)) out.add(t);
        }
        Comparator<Task> c = switch (key) {
            case "Name" -> Comparator.comparing(t -> t.name.toLowerCase(Locale.ROOT));
            case "Size" -> Comparator.comparingLong(Tasks::selectedSize);
            case "Progress" -> Comparator.comparingDouble(t -> complete(t) ? 1 : selectedSize(t) > 0 ? (double) selectedDone(t) / selectedSize(t) : 0);
            case "Status" -> Comparator.comparing(t -> t.status);
            case "Download" -> Comparator.comparingInt(t -> t.rate);
            // No swarm is joined, so every task uploads at 0 (json's upload_rate).
            case "Upload" -> Comparator.comparingInt(t -> 0);
            case "LeftTime" -> Comparator.comparingLong(t -> leftSeconds(t) < 0 ? Long.MAX_VALUE : leftSeconds(t));
            case "AddedTime" -> Comparator.comparingLong(t -> t.added);
            default -> null;
        };
        if (c != null && !order.equals("unsorted")) out.sort(order.equals("descend") ? c.reversed() : c);
        return out;
    }

    static void start(Task t) {
        if (t.worker != null || t.type.equals("BT") && t.status.equals("running")) return;
        t.error = "";
        t.errorMessage = "";
        if (t.type.equals("BT")) {
            t.status = "running";
        } else if (!complete(t)) {
            t.status = "starting";
            Thread w = new Thread(() -> download(t), "standin-task-" + t.id);
            w.setDaemon(true);
            t.worker = w;
            w.start();
        }
    }

    static void stop(Task t, boolean event) {
        boolean was = !t.status.equals("stopped");
        t.worker = null;
        Closeable s = t.stream;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        t.status = "stopped";
        t.rate = 0;
        if (event && was) Engine.post("task_stopped", Json.of("task_id", t.id));
    }

    static void remove(Task t, boolean files) {
        stop(t, false);
        synchronized (Tasks.class) {
            CURRENT.get().remove(t.id);
        }
        if (files) deleteFiles(t, true);
        Engine.post("task_removed", Json.of("task_id", t.id));
    }

    /** Deletes the task's files (all, or only the unfinished ones) and resets what they counted. */
    static void deleteFiles(Task t, boolean all) {
        for (Entry e : t.files) {
            if (!all && e.size > 0 && e.done >= e.size) continue;
            if (t.folder.startsWith("content:")) {
                Bridge.safRemove(t.folder, e.name);
            } else {
                File f = new File(t.folder, e.name);
                f.delete();
                for (File d = f.getParentFile(); d != null && !d.equals(new File(t.folder)) && d.delete(); ) d = d.getParentFile();
            }
            e.done = 0;
        }
        t.finished = 0;
    }

    /** Counts the bytes of each file present on disk (content:// trees are left as they are). */
    static void recount(Task t) {
        if (t.folder.startsWith("content:")) return;
        for (Entry e : t.files) {
            long len = new File(t.folder, e.name).length();
            e.done = e.size > 0 ? Math.min(len, e.size) : len;
        }
    }

    /** Once a second: rates, active time, and task_progress when the app asked for progress. */
    static void tick() {
        List<Object> progress = new ArrayList<>();
        for (Task t : all()) {
            long done = selectedDone(t);
            t.rate = (int) Math.max(0, Math.min(Integer.MAX_VALUE, done - t.lastDone));
            t.lastDone = done;
            if (t.status.equals("stopped")) continue;
            t.activeSeconds++;
            if (complete(t)) continue;
            t.downloadSeconds++;
            Integer pm = permillage(t);
            progress.add(Json.of("task_name", t.name, "permillage", pm == null ? 0 : pm, "progress", pm == null ? "" : pm / 10.0 + "%",
                    "left_time", duration(leftSeconds(t)), "average_speed", speed(done / Math.max(1, t.downloadSeconds)), "task_id", t.id));
        }
        if (Engine.notifyProgress && !progress.isEmpty()) Engine.post("task_progress", Json.of("tasks", progress));
    }

    private static void download(Task t) {
        Thread me = Thread.currentThread();
        Entry f = t.files.get(0);
        boolean content = t.folder.startsWith("content:");
        try {
            List<String> sources = new ArrayList<>(List.of(t.link));
            sources.addAll(t.mirrors);
            URLConnection c = null;
            boolean resume = false;
            for (int k = 0; c == null; k++) {
                try {
                    c = new URL(sources.get(k)).openConnection();
                    c.setConnectTimeout(t.timeout * 1000);
                    c.setReadTimeout(t.timeout * 1000);
                    t.headers.forEach(c::setRequestProperty);
                    resume = !content && f.done > 0 && new File(t.folder, f.name).length() == f.done && c instanceof HttpURLConnection;
                    if (resume) c.setRequestProperty("Range", "bytes=" + f.done + "-");
                    if (c instanceof HttpURLConnection) {
                        HttpURLConnection h = (HttpURLConnection) c;
                        if (h.getResponseCode() >= 400) throw new IOException("HTTP " + h.getResponseCode() + " " + h.getResponseMessage());
                        resume &= h.getResponseCode() == 206;
                    }
                } catch (IOException e) {
                    if (k + 1 >= sources.size()) throw e;
                    c = null;
                }
            }
            if (!resume) f.done = 0;
            Matcher m = Pattern.compile("filename\\*?=(?:UTF-8'')?\"?([^\";]+)").matcher(String.valueOf(c.getHeaderField("Content-Disposition")));
            if (!t.named && !resume && m.find()) {
                t.name = new File(URLDecoder.decode(m.group(1), StandardCharsets.UTF_8)).getName();
                f.name = t.name;
            }
            long length = c.getContentLengthLong();
            f.size = length >= 0 ? f.done + length : 0;
            t.status = "running";
            long start = System.nanoTime(), got = 0;
            try (InputStream in = c.getInputStream(); OutputStream out = content ? null : new FileOutputStream(new File(t.folder, f.name), resume)) {
                t.stream = in;
                byte[] buf = new byte[65536];
                for (int n; (n = in.read(buf)) > 0 && t.worker == me; ) {
                    if (out != null) out.write(buf, 0, n);
                    else if (!Bridge.safWrite(t.folder, f.name, Arrays.copyOf(buf, n), f.done > 0)) throw new IOException("cannot write to " + t.folder);
                    f.done += n;
                    got += n;
                    long limit = Engine.downLimitKb * 1024L;
                    long wait = limit > 0 ? got * 1000 / limit - (System.nanoTime() - start) / 1000000 : 0;
                    if (wait > 0) Thread.sleep(wait);
                }
            }
            if (t.worker != me) return;
            if (length >= 0 && f.done < f.size) throw new IOException("connection closed after " + f.done + " of " + f.size + " bytes");
            f.size = f.done;
            t.finished = System.currentTimeMillis();
            t.worker = null;
            t.status = "stopped";
            long seconds = Math.max(1, t.downloadSeconds);
            Engine.post("task_finished", Json.of("task_name", t.name, "download_time", duration(seconds), "average_speed", speed(f.done / seconds), "task_id", t.id));
        } catch (IOException | RuntimeException | InterruptedException e) {
            if (t.worker != me) return;
            t.error = "download_failed";
            t.errorMessage = e.getMessage() == null ? e.toString() : e.getMessage();
            stop(t, true);
        }
    }

    static String time(long millis) {
        return millis <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static String size(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double v = bytes;
        int u = 0;
        while (v >= 1024 && u < units.length - 1) {
            v /= 1024;
            u++;
        }
        return u == 0 ? bytes + " B" : String.format(Locale.ROOT, "%.1f %s", v, units[u]);
    }

    static String speed(long bytesPerSecond) {
        return size(bytesPerSecond) + "/s";
    }

    static String duration(long seconds) {
        if (seconds < 0) return "";
        long h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? h + "h " + m + "m " + s + "s" : m > 0 ? m + "m " + s + "s" : s + "s";
    }
}
