package app.settings;

/**
 * This device's identity towards the relay and the remote servers: the uuid and token kept in the
 * "settings" row (Settings2). The relay client reads them here for the login, forward envelopes,
 * pairing requests and AES keys. MainActivity points it at the settings it loads.
 */
public final class ServerStore {
    public static Settings2 instance = Settings2.instance;

    private ServerStore() {
    }
}
