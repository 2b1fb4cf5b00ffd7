/*
 * Three sort directions, each with a lowercase label string.
 */
package app.models;

public enum SortOrder2 {
    Ascend("ascend"),
    Descend("descend"),
    Unsorted("unsorted");

    public final String label;

    SortOrder2(String label) {
        this.label = label;
    }
}
