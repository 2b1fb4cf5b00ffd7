/*
 * Three text size choices, ordered from small to large by ordinal.
 */
package app.download;

public enum TextSize {
    SMALL,
    NORMAL,
    LARGE
}
