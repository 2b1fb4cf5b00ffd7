/*
 * Categories that getFileType assigns to extensions; OTHERS covers anything unlisted.
 */
package app.settings;

public enum FileType {
    VIDEO,
    AUDIO,
    IMAGE,
    EXECUTABLE,
    TEXT,
    OTHERS
}
