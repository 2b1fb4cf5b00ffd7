package app.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Single shared list state held in ourInstance. All fields are public and mutable.
 */
public final class TaskListState {
    public static final TaskListState ourInstance = new TaskListState();
    /** The one instance, under the names the RSS item callers use. */
    public static final TaskListState instance = ourInstance;
    public static final TaskListState shared = ourInstance;
    public static final TaskListState INSTANCE = ourInstance;

    public List<RssFeedItem> items = new ArrayList<>();
    public String filter = new String();
    public SortOrder sortOrder = SortOrder.Unsorted;
    public TaskSortKey sortKey = TaskSortKey.Name;

    /** ID -> index（全体）。なければ null */
    public final Integer indexOfId(Integer id) {
        if (id == null) return null;
        // Linear scan. If ids repeat, the first matching index wins.
        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i).itemId == id) return i;
        }
        return null;
    }

    /** indexOfId under the name the RSS item screen calls. */
    public final Integer positionOf(Integer id) {
        return indexOfId(id);
    }
}
