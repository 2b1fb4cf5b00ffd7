package transfer;

/**
 * A lock around the APK install: held counts how many holders have it, 0 when it is free.
 */
public final class PendingRequest {
    private int held;

    public PendingRequest(int held) {
        this.held = held;
    }

    /** Takes the lock when it is free; false when somebody holds it. */
    public synchronized boolean tryLock() {
        if (held > 0) return false;
        held = 1;
        return true;
    }

    public synchronized void unlock() {
        if (held > 0) held--;
    }

    public synchronized boolean isLocked() {
        return held > 0;
    }
}
