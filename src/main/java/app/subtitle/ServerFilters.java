package app.subtitle;

import app.models.Server;

/**
 * Which kinds of saved server an entry is. A server entry can be both: a remote server is reached
 * directly at its hosts and port; a cloud (relay) server is reached through the relay under the
 * device UUID from its invite (32 hex digits in id) and is checked by its welcome text and device
 * key. Also the lenient message formatting used by the argument checks in this package.
 */
public final class ServerFilters {
    private ServerFilters() {
    }

    /** A server reached directly at its hosts and port. */
    public static boolean isRemote(Server server) {
        return server.hosts != null && !server.hosts.isEmpty() && server.port != 0;
    }

    public static boolean isRemoteServer(Server server) {
        return isRemote(server);
    }

    /** The drawer's first server list: the remote servers. */
    public static boolean isBitTorrentServer(Server server) {
        return isRemote(server);
    }

    /** A server reached through the relay: a device UUID from an invite, with its key and welcome text. */
    public static boolean isCloud(Server server) {
        return server.id != null && server.id.length() >= 32 && server.id.substring(0, 32).matches("[0-9a-fA-F]{32}")
                && server.deviceKey != null && !server.deviceKey.isEmpty()
                && server.welcomeEncrypted != null && !server.welcomeEncrypted.isEmpty();
    }

    public static boolean isCloudServer(Server server) {
        return isCloud(server);
    }

    /** The drawer's second server list: the cloud servers. */
    public static boolean isEmuleServer(Server server) {
        return isCloud(server);
    }

    public static boolean isRepeater(Server server) {
        return isCloud(server);
    }

    public static boolean matches(Server server) {
        return isCloud(server);
    }

    /** A cloud server needs no hosts or port of its own. */
    public static boolean isUsable(Server server) {
        return isCloud(server);
    }

    /** Fills each %s with the next argument; arguments left over are appended in brackets. */
    public static String lenientFormat(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
