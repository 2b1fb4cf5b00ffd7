/*
 * Holds mutable key, value and description strings, with a TaskTrackerCompanion as its Companion.
 */
package app.models;

public final class TorrentSummaryFields {
    public static final TaskTrackerCompanion Companion = new TaskTrackerCompanion();

    public String key;

    public String value;

    public String description;
}
