/*
 * Three auto-hide settings: automatic, off, or manual.
 */
package app.media;

public enum AutoHideMode {
    AUTOMATIC,
    OFF,
    MANUAL;
}
