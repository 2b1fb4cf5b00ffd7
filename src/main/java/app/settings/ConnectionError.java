/*
 * Reasons the relay connection last went down. ReconnectTask retries only after ConnectionFailed.
 */
package app.settings;

public enum ConnectionError {

    None,
    InvalidServerResponse,
    VipInactivated,
    ConnectionFailed;

}
