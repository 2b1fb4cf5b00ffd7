package autoscroll;

// AndroidX core's AutoScrollHelper.ClampedScroller (private in the library), which DispatchRunnable kind 1 names:
// the ramp-up/ramp-down clock and the target velocity.
public final class ScrollAnimator {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    public float velocity;

    /** 0 to 0.5 while ramping up, then 0.5 to 1 over the ramp-down after the stop time. */
    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return 0.5f * Math.max(0.0f, Math.min(1.0f, (currentTime - startTime) / (float) rampUpDuration));
        }
        return (1.0f - stopValue) + stopValue * Math.max(0.0f, Math.min(1.0f, (currentTime - stopTime) / (float) rampDownDuration));
    }
}
