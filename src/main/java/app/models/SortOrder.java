package app.models;

/**
 * Each label is the lowercase form of its constant's name.
 */
public enum SortOrder {
    Ascend("ascend"),
    Descend("descend"),
    Unsorted("unsorted");

    public final String label;

    SortOrder(String str) {
        this.label = str;
    }

    /** label under the name the RSS item screen reads. */
    public final String getValue() {
        return label;
    }
}
