package model;

/**
 * How a reported install session relates to the one SystemDownload tracks: Invalid (no id),
 * Current (the tracked one), Restored (nothing tracked and the installer knows it), Stale.
 */
public enum SessionState {
    Invalid, Current, Restored, Stale;
}
