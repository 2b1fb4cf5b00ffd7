/*
 * Relay connection phases. connect starts a new socket only from Offline.
 */
package app.settings;

public enum ConnectionState {

    Offline,
    Connecting,
    Online;

}
