/*
 * Turns a task list search (keyword, sort key, sort order and state group) into ordered request
 * parameter maps. toParams is the base: seven entries, with query_mode fixed to "stateless" and
 * task_type and tag_filter fixed to "ALL". filterParams keeps only the four filter keys, and
 * withPaging copies the base and adds start and limit. buildSelection and fields forward to
 * filterParams and toParams. LinkedHashMap keeps insertion order, so keys come out in the order
 * toParams puts them.
 */
package app.models;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import format.TextFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TaskListQuery {
    public final String keyword;
    public final String sortKey;
    public final String sortOrder;
    public final String stateGroup;

    public TaskListQuery(String keyword, String sortKey, String sortOrder) {
        // The three-argument form fixes stateGroup to "ALL".
        this(keyword, sortKey, sortOrder, "ALL");
    }

    public final LinkedHashMap filterParams() {
        // Builds the full map and filters it, so filter values always match what toParams sends.
        LinkedHashMap params = toParams();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            // Entries keep their toParams order, so the result holds state_group, task_type,
            // tag_filter and keyword in that order. The key list is rebuilt for every entry.
            if (CollectionsKt.listOf(new String[]{"state_group", "task_type", "tag_filter", "keyword"}).contains(entry.getKey())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap;
    }

    public final LinkedHashMap withPaging(int start, int limit) {
        // start must be 0 or more and limit from 1 to 10000. For example, withPaging(0, 10000)
        // passes, while withPaging(0, 10001) and withPaging(-1, 50) throw IllegalArgumentException
        // with "Failed requirement.".
        if (start >= 0 && 1 <= limit && limit < 10001) {
            LinkedHashMap params = toParams();
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("start", Integer.valueOf(start));
            pairs[1] = new Pair("limit", Integer.valueOf(limit));
            Map paging = MapsKt.mapOf(pairs);
            // Copies the base map, then adds the paging entries, so start and limit follow
            // sort_order. Neither key is in toParams, so nothing is overwritten.
            LinkedHashMap linkedHashMap = new LinkedHashMap(params);
            linkedHashMap.putAll(paging);
            return linkedHashMap;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final LinkedHashMap toParams() {
        // The order of these pairs sets the key order of every map this class returns.
        Pair[] pairs = {new Pair("query_mode", "stateless"), new Pair("state_group", this.stateGroup), new Pair("task_type", "ALL"), new Pair("tag_filter", "ALL"), new Pair("keyword", this.keyword), new Pair("sort_key", this.sortKey), new Pair("sort_order", this.sortOrder)};
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(7));
        MapsKt.putAll(linkedHashMap, pairs);
        return linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskListQuery)) {
            return false;
        }
        TaskListQuery taskListQuery = (TaskListQuery) obj;
        if (!Intrinsics.areEqual(this.keyword, taskListQuery.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortKey, taskListQuery.sortKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, taskListQuery.sortOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateGroup, taskListQuery.stateGroup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines keyword, sortKey, sortOrder and then stateGroup with multiplier 31. keyword and
        // stateGroup have hashCode called on them directly.
        return this.stateGroup.hashCode() + TextFormat.mixHash(this.sortOrder, TextFormat.mixHash(this.sortKey, this.keyword.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaskListQuery(keyword=");
        sb.append(this.keyword);
        sb.append(", sortKey=");
        sb.append(this.sortKey);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", stateGroup=");
        return TextFormat.finishString(sb, this.stateGroup, ")");
    }

    public TaskListQuery(String keyword, String sortKey, String sortOrder, String stateGroup) {
        // Only keyword is checked for null; sortKey, sortOrder and stateGroup are stored as given.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.keyword = keyword;
        this.sortKey = sortKey;
        this.sortOrder = sortOrder;
        this.stateGroup = stateGroup;
    }

    /** The filter that "select all" applies to: the query's filter map. */
    public final LinkedHashMap buildSelection() {
        return filterParams();
    }

    /** The query's fields for a follow-up tasks/get of the whole list. */
    public final LinkedHashMap fields() {
        return toParams();
    }
}
