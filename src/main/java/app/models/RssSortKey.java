/*
 * Sort keys for the RSS item list, each carrying a label equal to its name.
 */
package app.models;

public enum RssSortKey {
    Name("Name"),
    Unread("Unread");

    public final String label;

    RssSortKey(String label) {
        this.label = label;
    }
}
