package app.touch;

/**
 * Follows taps on a view for GestureTouchListener's default kind: lastTapTime is when the last
 * tap ended and tapPending whether it may pair with the next one (within 300 ms). onTap is told
 * of each tap.
 */
public abstract class TouchTracker {
    public long lastTapTime;
    public boolean tapPending;

    public abstract void onTap();
}
