package app.wifi;

/** Holds the player's Wi-Fi lock (a WifiManager.WifiLock once acquired); TaskRunner kinds 16-17 release it. */
public final class WifiLockHolder {
    public Object wifiLock;
}
