package app.power;

/** Holds the player's wake lock (a PowerManager.WakeLock once acquired); TaskRunner kinds 14-15 release it. */
public final class WakeLockHolder {
    public Object wakeLock;
}
