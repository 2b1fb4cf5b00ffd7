package app.sync;

/**
 * An object the settings helpers hold as their lock (AppUtils.lock); built with the kind it is for.
 */
public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
