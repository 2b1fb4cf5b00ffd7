/*
 * Stand-in for the absent native engine library native-lib: what it knows of a torrent. It parses
 * a .torrent file's bencode (name, files, sizes, trackers, the SHA-1 infohash of the info dict) and
 * a magnet link (infohash, dn= name, tr= trackers, xl= size). It does not join a swarm, so nothing
 * here fetches metadata or pieces from peers.
 */
package standin.engine;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Torrent {
    /** Every torrent parsed so far, by infohash: what the snapshot query can tell of. */
    static final Map<String, Torrent> SEEN = new java.util.concurrent.ConcurrentHashMap<>();

    String name = "";
    String infohash = "";
    String infohashV2 = "";
    String createdBy = "";
    String comment = "";
    long creationDate;
    int pieceCount;
    final List<String> paths = new ArrayList<>();
    final List<Long> sizes = new ArrayList<>();
    final List<String> trackers = new ArrayList<>();

    private byte[] b;
    private int i;
    private int infoStart = -1;
    private int infoEnd;

    long totalSize() {
        return sizes.stream().mapToLong(Long::longValue).sum();
    }

    /** The summary shape of torrent/getSummary and torrent/getMetadata. */
    Map<String, Object> summary() {
        List<Object> files = new ArrayList<>();
        for (int k = 0; k < paths.size(); k++) {
            files.add(Json.of("index", k, "name", paths.get(k), "size", sizes.get(k), "downloaded_size", 0L, "priority", "normal", "error", ""));
        }
        return Json.of("base_name", name, "total_size", totalSize(), "infohash_hex", infohash, "files", files);
    }

    @SuppressWarnings("unchecked")
    static Torrent parse(byte[] data) {
        Torrent t = new Torrent();
        t.b = data;
        Object root;
        try {
            root = t.read(0);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("not a torrent file: " + e.getMessage());
        }
        if (!(root instanceof Map) || !(((Map<?, ?>) root).get("info") instanceof Map)) throw new IllegalArgumentException("not a torrent file: no info dictionary");
        Map<String, Object> top = (Map<String, Object>) root;
        Map<String, Object> info = (Map<String, Object>) top.get("info");
        t.infohash = hex(digest("SHA-1", Arrays.copyOfRange(data, t.infoStart, t.infoEnd)));
        if (Long.valueOf(2).equals(info.get("meta version"))) t.infohashV2 = hex(digest("SHA-256", Arrays.copyOfRange(data, t.infoStart, t.infoEnd)));
        t.name = text(info.containsKey("name.utf-8") ? info.get("name.utf-8") : info.get("name"));
        if (t.name.isEmpty()) t.name = t.infohash;
        if (info.get("files") instanceof List) {
            for (Object o : (List<Object>) info.get("files")) {
                Map<String, Object> f = (Map<String, Object>) o;
                Object p = f.containsKey("path.utf-8") ? f.get("path.utf-8") : f.get("path");
                StringBuilder path = new StringBuilder(t.name);
                for (Object part : (List<Object>) p) path.append('/').append(text(part));
                t.paths.add(path.toString());
                t.sizes.add((Long) f.get("length"));
            }
        } else if (info.get("length") instanceof Long) {
            t.paths.add(t.name);
            t.sizes.add((Long) info.get("length"));
        } else {
            throw new IllegalArgumentException("not a torrent file: no files");
        }
        if (info.get("pieces") instanceof byte[]) t.pieceCount = ((byte[]) info.get("pieces")).length / 20;
        t.addTracker(text(top.get("announce")));
        if (top.get("announce-list") instanceof List) {
            for (Object tier : (List<Object>) top.get("announce-list")) {
                if (tier instanceof List) for (Object u : (List<Object>) tier) t.addTracker(text(u));
            }
        }
        t.createdBy = text(top.get("created by"));
        t.comment = text(top.get("comment"));
        t.creationDate = top.get("creation date") instanceof Long ? (Long) top.get("creation date") : 0;
        t.b = null;
        SEEN.put(t.infohash, t);
        return t;
    }

    /** magnet:?xt=urn:btih:<hex or base32>&dn=<name>&tr=<tracker>&xl=<size> */
    static Torrent magnet(String uri) {
        if (!uri.regionMatches(true, 0, "magnet:?", 0, 8)) throw new IllegalArgumentException("not a magnet link");
        Torrent t = new Torrent();
        long size = -1;
        for (String pair : uri.substring(8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String k = pair.substring(0, eq);
            String v = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (k.equals("xt") && v.regionMatches(true, 0, "urn:btih:", 0, 9)) {
                String h = v.substring(9);
                t.infohash = h.length() == 32 ? hex(base32(h)) : h.toLowerCase(Locale.ROOT);
            } else if (k.equals("dn")) {
                t.name = v;
            } else if (k.equals("tr")) {
                t.addTracker(v);
            } else if (k.equals("xl")) {
                try {
                    size = Long.parseLong(v);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        if (!t.infohash.matches("[0-9a-f]{40}")) throw new IllegalArgumentException("magnet link without a btih infohash");
        if (t.name.isEmpty()) t.name = t.infohash;
        if (size >= 0) {
            t.paths.add(t.name);
            t.sizes.add(size);
        }
        return t;
    }

    private void addTracker(String url) {
        if (!url.isEmpty() && !trackers.contains(url)) trackers.add(url);
    }

    private Object read(int depth) {
        byte c = b[i];
        if (c == 'i') {
            int e = find('e');
            long v = Long.parseLong(new String(b, i + 1, e - i - 1, StandardCharsets.US_ASCII));
            i = e + 1;
            return v;
        }
        if (c == 'l' || c == 'd') {
            i++;
            List<Object> l = new ArrayList<>();
            Map<String, Object> m = new LinkedHashMap<>();
            while (b[i] != 'e') {
                if (c == 'l') {
                    l.add(read(depth + 1));
                    continue;
                }
                String key = text(read(depth + 1));
                int start = i;
                m.put(key, read(depth + 1));
                if (depth == 0 && key.equals("info")) {
                    infoStart = start;
                    infoEnd = i;
                }
            }
            i++;
            return c == 'l' ? l : m;
        }
        if (c >= '0' && c <= '9') {
            int colon = find(':');
            int n = Integer.parseInt(new String(b, i, colon - i, StandardCharsets.US_ASCII));
            if (n < 0 || colon + 1 + n > b.length) throw new IllegalArgumentException("truncated");
            i = colon + 1 + n;
            return Arrays.copyOfRange(b, colon + 1, i);
        }
        throw new IllegalArgumentException("unexpected byte at " + i);
    }

    private int find(char c) {
        for (int k = i; k < b.length; k++) if (b[k] == c) return k;
        throw new IllegalArgumentException("truncated");
    }

    private static String text(Object o) {
        return o instanceof byte[] ? new String((byte[]) o, StandardCharsets.UTF_8) : "";
    }

    private static byte[] base32(String s) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        byte[] out = new byte[s.length() * 5 / 8];
        int buffer = 0, bits = 0, n = 0;
        for (char c : s.toUpperCase(Locale.ROOT).toCharArray()) {
            int v = alphabet.indexOf(c);
            if (v < 0) throw new IllegalArgumentException("bad base32 infohash");
            buffer = buffer << 5 | v;
            bits += 5;
            if (bits >= 8) {
                out[n++] = (byte) (buffer >> (bits - 8));
                bits -= 8;
            }
        }
        return out;
    }

    static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte x : bytes) s.append(String.format("%02x", x));
        return s.toString();
    }
}
