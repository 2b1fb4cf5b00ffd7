/*
 * Keeps the live-offset targets and speed-adjustment state of a live stream in public mutable
 * fields. updateCurrentLiveOffset combines the requested target, an optional offset from media
 * configuration and optional min and max bounds into currentLiveOffsetUs, and clears the timing
 * fields whenever that result changes.
 */
package app.playback;

import androidx.media3.common.C;

public final class LiveOffsetController {
    public final long minPossibleLiveOffsetUs;
    public final long maxPossibleLiveOffsetUs;
    public long targetLiveOffsetUs = C.TIME_UNSET;
    public long mediaConfigurationLiveOffsetUs = C.TIME_UNSET;
    public long minTargetLiveOffsetUs = C.TIME_UNSET;
    public long maxTargetLiveOffsetUs = C.TIME_UNSET;
    public float maxSpeed = 0.97f;
    public float minSpeed = 1.03f;
    public float targetSpeed = 1.0f;
    public long lastPositionAdjustmentUs = C.TIME_UNSET;
    public long currentLiveOffsetUs = C.TIME_UNSET;
    public long lastTargetLiveOffsetUs = C.TIME_UNSET;
    public long lastSpeedUpdateTimeMs = C.TIME_UNSET;
    public long speedChangeTimeoutMs = C.TIME_UNSET;

    public LiveOffsetController(long minPossibleLiveOffsetUs, long maxPossibleLiveOffsetUs) {
        this.minPossibleLiveOffsetUs = minPossibleLiveOffsetUs;
        this.maxPossibleLiveOffsetUs = maxPossibleLiveOffsetUs;
    }

    // Recomputes the current live offset and resets the adjustment state when it changes.
    public final void updateCurrentLiveOffset() {
        // An offset from media configuration, when set, is used as it is, without the bounds.
        // Otherwise the target is raised to the minimum and then capped at the maximum: with
        // bounds of 3 s to 5 s, a target of 2 s gives 3 s and a target of 8 s gives 5 s.
        long targetLiveOffsetUs = this.targetLiveOffsetUs;
        long currentLiveOffsetUs;
        if (targetLiveOffsetUs != C.TIME_UNSET) {
            currentLiveOffsetUs = this.mediaConfigurationLiveOffsetUs;
            if (currentLiveOffsetUs == C.TIME_UNSET) {
                long minTargetLiveOffsetUs = this.minTargetLiveOffsetUs;
                if (minTargetLiveOffsetUs != C.TIME_UNSET && targetLiveOffsetUs < minTargetLiveOffsetUs) {
                    targetLiveOffsetUs = minTargetLiveOffsetUs;
                }
                currentLiveOffsetUs = this.maxTargetLiveOffsetUs;
                if (currentLiveOffsetUs == C.TIME_UNSET || targetLiveOffsetUs <= currentLiveOffsetUs) {
                    currentLiveOffsetUs = targetLiveOffsetUs;
                }
            }
        } else {
            currentLiveOffsetUs = C.TIME_UNSET;
        }
        // An unchanged result returns here, so the speed and position timers keep running; any
        // change, including a change to unset, restarts them below.
        if (this.currentLiveOffsetUs == currentLiveOffsetUs) {
            return;
        }
        this.currentLiveOffsetUs = currentLiveOffsetUs;
        this.lastTargetLiveOffsetUs = currentLiveOffsetUs;
        this.lastSpeedUpdateTimeMs = C.TIME_UNSET;
        this.speedChangeTimeoutMs = C.TIME_UNSET;
        this.lastPositionAdjustmentUs = C.TIME_UNSET;
    }
}
