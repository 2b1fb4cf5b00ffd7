/*
 * Marks a request as either in its normal state or busy.
 */
package app.download;

public enum RequestState {
    NORMAL,
    BUSY
}
