/*
 * Lists three sort orders, each carrying a lowercase string value of its name.
 */
package app.models;

public enum SortOrder3 {
    Ascend("ascend"),
    Descend("descend"),
    Unsorted("unsorted");

    public final String value;

    SortOrder3(String value) {
        this.value = value;
    }
}
