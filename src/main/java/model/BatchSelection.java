package model;

/**
 * The result of the engine's last listen on a port (JniHelper.state for the BitTorrent port,
 * pendingState for the web UI port). The settings screen reads the ordinal: 1 shows the port,
 * 2 the port with a warning.
 */
public enum BatchSelection {
    Unknown,
    OK,
    Failed
}
