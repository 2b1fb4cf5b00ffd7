/*
 * Caches a server task list in pages of 50, keyed by page number, for the query named by
 * cacheQueryToken. update stores a fetched slice only when its connection id matches the token. It
 * drops pages past the new total and keeps at most five pages, evicting those farthest from the
 * focus index. getTask and indexOfTask convert between global indices and page positions, and
 * dirty makes the next accepted update start from an empty cache.
 */
package app.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;

/**
 * 50 件単位のページでタスクを保持するキャッシュ。
 * page = floor(index / 50)
 * dirty が立っていると、次の update 時にまとめてクリアする。
 */
public final class TaskPageCache {
    public long cacheQueryToken;
    public int takaraApiTotal;
    public boolean dirty;
    public final LinkedHashMap<Integer, List<Task>> pages = new LinkedHashMap<>();

    /**
     * TaskCache 内で taskId を線形探索。
     * taskId が null の場合は常に null を返す。
     */
    public final Integer indexOfTask(Integer taskId) {
        for (Map.Entry<Integer, List<Task>> entry : pages.entrySet()) {
            int pageIndex = entry.getKey();
            List<Task> page = entry.getValue();
            int inPos = -1;
            int pos = 0;
            for (Task task : page) {
                // Only the first match in page insertion order is returned; page 3, position 7
                // gives 3 * 50 + 7 = 157.
                if (taskId != null && task.taskId == taskId) {
                    inPos = pos;
                    break;
                }
                pos++;
            }
            if (inPos >= 0) {
                return pageIndex * 50 + inPos;
            }
        }
        return null;
    }

    /** キャッシュ中ページの開始 index 群 */
    public final ArrayList<Integer> pageStarts() {
        ArrayList<Integer> starts = new ArrayList<>(pages.size());
        for (Integer page : pages.keySet()) {
            starts.add(page * 50);
        }
        return starts;
    }

    /** 全体をページ分割して差し替え／追加 */
    public final void update(
            long connId,
            int start,
            List<Task> tasks,
            int serverTotal,
            int focusGlobal) {
        // A reply for a query other than the current token is ignored before any check, so stale
        // fetches leave the cache and the dirty flag untouched.
        if (connId != cacheQueryToken) {
            return;
        }
        if (!(start >= 0 && start % 50 == 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // For serverTotal 230 and start 100, at most 130 tasks are accepted; a start past the
        // total accepts none.
        if (!(serverTotal >= 0 && tasks.size() <= Math.max(0, serverTotal - start))) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (dirty) { pages.clear(); dirty = false; }
        takaraApiTotal = serverTotal;

        // 範囲外になったページを落とす
        Iterator<Integer> keys = pages.keySet().iterator();
        while (keys.hasNext()) {
            // With serverTotal 230, page 5 (starting at 250) is dropped and page 4 (starting at
            // 200) stays.
            if (keys.next() * 50 >= serverTotal) {
                keys.remove();
            }
        }

        // 120 tasks at start 100 become chunks of 50, 50 and 20, stored as pages 2, 3 and 4 and
        // replacing any pages already there.
        List<List<Task>> payload = CollectionsKt.chunked(tasks, 50);
        for (int i = 0; i < payload.size(); i++) {
            int page = (start / 50) + i; // サーバーページ境界・開始に従う
            pages.put(page, payload.get(i));
        }

        // 全体が 0 件のときも空ページを登録しキャッシュ欠落を防ぐ
        if (tasks.isEmpty() && serverTotal == 0 && start == 0) {
            pages.put(0, CollectionsKt.emptyList());
        }

        // 最大 5 ページまで保持し、注目ページから遠いものから落とす
        while (pages.size() > 5) {
            Iterator<Integer> pageKeys = pages.keySet().iterator();
            if (!pageKeys.hasNext()) {
                throw new NoSuchElementException();
            }
            Integer farPage = pageKeys.next();
            // Pages 0 to 5 with focusGlobal 120 give focus page 2 and distances 2, 1, 0, 1, 2, 3,
            // so page 5 is removed. On a tie the earliest key in insertion order goes, since only
            // a strictly larger distance replaces it.
            int focusPage = focusGlobal / 50;
            int farDistance = Math.abs(farPage - focusPage);
            while (pageKeys.hasNext()) {
                Integer page = pageKeys.next();
                int distance = Math.abs(page - focusPage);
                if (farDistance < distance) {
                    farPage = page;
                    farDistance = distance;
                }
            }
            pages.remove(farPage);
        }
    }

    /** global index -> 取得（無効は null） */
    public final Task getTask(int index) {
        // Index 137 reads page 2, offset 37. The result is null when the index is out of range,
        // the page is not cached, or the page is shorter than the offset.
        if (index >= 0 && index < takaraApiTotal) {
            List<Task> page = pages.get(index / 50);
            if (page != null) {
                return CollectionsKt.getOrNull(page, index % 50);
            }
        }
        return null;
    }
}
