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

    /** label under the name the RSS item screen reads. */
    public final String getValue() {
        return label;
    }
}
