/*
 * Stand-in for the absent native engine library native-lib: the account calls of /api/android/*.
 * A plain sign-in stand-in, not the account service: accounts come from the file named by the
 * system property standin.accounts (default stubs/accounts.txt, one "email username password" a
 * line, '#' starts a comment). Login checks what was typed against that file and issues a fresh
 * device token; verify_token and logout check the token it issued. Every account is a free one (no
 * VIP level, ads shown), and a Play purchase is never validated. Each call is acknowledged at once
 * and answered by its bcsp_* event. The snapshot query lists the video files of a torrent that the
 * engine has parsed (same infohash and size); the stand-in renders no video, so it holds no
 * picture of them and the thumbnail and image downloads answer NOT_FOUND.
 */
package standin.engine;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts {
    /** Issued device token to account id. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private Accounts() {
    }

    /** Handles android/<call>; returns the event to post and its payload (name, payload). */
    static Object[] handle(String call, Map<String, Object> req) throws IOException {
        switch (call) {
            case "login": {
                String who = Json.str(req, "emailOrUsername", "").trim();
                List<String[]> all = accounts();
                for (int k = 0; k < all.size(); k++) {
                    String[] a = all.get(k);
                    if (!who.equalsIgnoreCase(a[0]) && !who.equals(a[1])) continue;
                    if (!Json.str(req, "password", "").equals(a[2])) return new Object[]{"bcsp_login_finished", Json.of("error_code", "PASSWORD_NOT_MATCH")};
                    String token = Engine.randomHex(16);
                    TOKENS.put(token, String.valueOf(k + 1));
                    Map<String, Object> out = account(String.valueOf(k + 1), a[0], a[1]);
                    out.put("deviceToken", token);
                    return new Object[]{"bcsp_login_finished", out};
                }
                return new Object[]{"bcsp_login_finished", Json.of("error_code", "ACCOUNT_NOT_EXIST")};
            }
            case "verify_token": {
                String id = TOKENS.get(Json.str(req, "deviceToken", ""));
                if (id == null || !id.equals(Json.str(req, "userID", ""))) return new Object[]{"bcsp_verify_token_finished", Json.of("error_code", "INVALID_SESSION")};
                List<String[]> all = accounts();
                int k = Integer.parseInt(id) - 1;
                return new Object[]{"bcsp_verify_token_finished", k >= all.size() ? Json.of("error_code", "ACCOUNT_NOT_EXIST") : account(id, all.get(k)[0], all.get(k)[1])};
            }
            case "logout": {
                boolean known = TOKENS.remove(Json.str(req, "deviceToken", "")) != null;
                return new Object[]{"bcsp_logout_finished", Json.of("error_code", known ? "OK" : "INVALID_SESSION")};
            }
            case "googleplay/pay": {
                Map<String, Object> purchase = Json.of("packageName", Json.str(req, "packageName", ""), "productId", Json.str(req, "productId", ""),
                        "purchaseToken", Json.str(req, "purchaseToken", ""));
                return new Object[]{"bcsp_googleplay_pay_finished", Json.of("error_code", "PURCHASE_VALID_FAILED",
                        "error_message", "purchases are not validated by the engine stand-in", "purchase", purchase, "userSubscriber", null, "userLevel", freeLevel())};
            }
            case "snapshot/query": {
                Torrent t = Torrent.SEEN.get(Json.str(req, "taskHash", "").toLowerCase(java.util.Locale.ROOT));
                List<Object> files = new ArrayList<>();
                for (int k = 0; t != null && t.totalSize() == Json.num(req, "taskSize", -1) && k < t.paths.size(); k++) {
                    if (!t.paths.get(k).toLowerCase(java.util.Locale.ROOT).matches(".*\\.(ts|mkv|mp4|mts|m2ts|webm)")) continue;
                    files.add(Json.of("file_hash", "", "file_size", t.sizes.get(k), "file_index", k, "snapshot_file_index", files.size(), "imageUrls", List.of()));
                }
                return new Object[]{"p2sp_snapshot_query_finish", Json.of("error_code", "OK", "files", files)};
            }
            case "snapshot/download": {
                String requestId = Json.str(req, "requestId", "");
                Map<String, Object> out = Json.of("task_hash", Json.str(req, "taskHash", ""), "task_size", Json.num(req, "taskSize", 0),
                        "snapshot_file_index", Json.num(req, "snapshotFileIndex", 0), "error_code", "NOT_FOUND");
                if (Json.str(req, "scale", "").equals("cancel")) return null;
                if (requestId.isEmpty()) {
                    out.put("images", List.of());
                    return new Object[]{"p2sp_snapshot_thumbnails_received", out};
                }
                out.putAll(Json.of("request_id", requestId, "image_index", Json.num(req, "imageIndex", 0), "original_max_count", 0L));
                return new Object[]{"p2sp_snapshot_original_received", out};
            }
            default:
                throw new IllegalArgumentException("unknown account call " + call);
        }
    }

    /** The accounts file's entries; an account's id is its position, from 1. */
    private static List<String[]> accounts() throws IOException {
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("standin.accounts", "stubs/accounts.txt")), StandardCharsets.UTF_8)) {
            String[] a = line.replaceFirst("#.*", "").trim().split("\\s+");
            if (a.length >= 3) out.add(a);
        }
        return out;
    }

    private static Map<String, Object> account(String id, String email, String username) {
        return Json.of("error_code", "OK", "userCardServer", "", "profile", Json.of("id", id, "email", email, "username", username),
                "userSubscriber", null, "userLevel", freeLevel());
    }

    /** A free account: level 0, ads on, one feed as when signed out, no paid features. */
    private static Map<String, Object> freeLevel() {
        return Json.of("level", 0, "longTermSeed", 0, "snapshot", 0, "rss", 1, "ad", 1, "remoteControl", 0);
    }
}
