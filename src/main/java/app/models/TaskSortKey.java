package app.models;

/**
 * Each constant's label equals its own name.
 */
public enum TaskSortKey {
    Name("Name"),
    Unread("Unread");

    public final String label;

    TaskSortKey(String str) {
        this.label = str;
    }
}
