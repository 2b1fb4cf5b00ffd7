/*
 * Carries the player's state as a value. createDummy builds the idle starting state, and each copy
 * method rebuilds the whole object, passing every field through except the ones it replaces. Four
 * position fields are volatile and not final, so they can be refreshed in place and read from
 * other threads. getCurrentPositionUs reads positionUs and positionUpdateTimeMs as a consistent
 * pair and, while isPlaying holds, extrapolates from them using real elapsed time. Copies that set
 * a new position also stamp the update time with SystemClock.elapsedRealtime().
 */
package app.playback;

import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.List;

/** Immutable snapshot of the player state; each copyWith method returns a modified copy. */
public final class PlaybackInfo {
    /**
     * Placeholder period id that wraps a fresh Object; createDummy uses this one instance as both
     * the playing period and the loading period.
     */
    public static final J0.p_2 DUMMY_PERIOD_ID =
            new J0.p_2(new Object());
    public final v0.O_2 timeline;
    public final J0.p_2 periodId;
    public final long requestedContentPositionUs;
    public final long discontinuityPositionUs;
    public final int playbackState;
    public final ExoPlaybackException playbackError;
    public final boolean isLoading;
    public final J0.M_2 trackGroups;
    public final L0.r_2 trackSelectorResult;
    public final List staticMetadata;
    public final J0.p_2 loadingPeriodId;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final int playbackSuppressionReason;
    public final v0.E_2 playbackParameters;
    public final boolean sleepingForOffload;
    /**
     * These last four fields are volatile and mutable, unlike the rest, so a write made after
     * construction on one thread becomes visible to readers on another. Every copy method reads
     * them as they stand at that moment.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    /**
     * Elapsed-realtime milliseconds at which positionUs was recorded. getCurrentPositionUs
     * measures playing time from here, so this value has to change together with positionUs.
     */
    public volatile long positionUpdateTimeMs;

    public PlaybackInfo(
            v0.O_2 timeline,
            J0.p_2 periodId,
            long requestedContentPositionUs,
            long discontinuityPositionUs,
            int playbackState,
            @Nullable ExoPlaybackException playbackError,
            boolean isLoading,
            J0.M_2 trackGroups,
            L0.r_2 trackSelectorResult,
            List staticMetadata,
            J0.p_2 loadingPeriodId,
            boolean playWhenReady,
            int playWhenReadyChangeReason,
            int playbackSuppressionReason,
            v0.E_2 playbackParameters,
            long bufferedPositionUs,
            long totalBufferedDurationUs,
            long positionUs,
            long positionUpdateTimeMs,
            boolean sleepingForOffload) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.discontinuityPositionUs = discontinuityPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.sleepingForOffload = sleepingForOffload;
    }

    /**
     * Builds the starting state around the timeline v0.O_2.a. DUMMY_PERIOD_ID is used for both
     * periods; the player is idle and not loading, playWhenReady is false and nothing is
     * suppressed. The parameters are v0.E_2.d, and every position and the stamp are zero, while
     * requestedContentPositionUs is TIME_UNSET. Only the empty track selection comes from the
     * caller. Because the state is idle, isPlaying is false, so the zero stamp is never used for
     * extrapolation.
     */
    public static PlaybackInfo createDummy(L0.r_2 emptyTrackSelectorResult) {
        return new PlaybackInfo(
                v0.O_2.a,
                DUMMY_PERIOD_ID,
                C.TIME_UNSET,
                /* discontinuityPositionUs= */ 0,
                Player.STATE_IDLE,
                /* playbackError= */ null,
                /* isLoading= */ false,
                J0.M_2.d,
                emptyTrackSelectorResult,
                F5.T_2.G,
                DUMMY_PERIOD_ID,
                /* playWhenReady= */ false,
                Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST,
                Player.PLAYBACK_SUPPRESSION_REASON_NONE,
                v0.E_2.d,
                /* bufferedPositionUs= */ 0,
                /* totalBufferedDurationUs= */ 0,
                /* positionUs= */ 0,
                /* positionUpdateTimeMs= */ 0,
                /* sleepingForOffload= */ false);
    }

    /**
     * Freezes the estimate into a new snapshot: the extrapolated position becomes positionUs and
     * the current elapsed realtime becomes the stamp, so the copy's getCurrentPositionUs counts
     * only time after this call. Arguments are evaluated in order, so the position is computed
     * just before the stamp is read. Buffered values are carried over unchanged.
     */
    public final PlaybackInfo copyWithCurrentPosition() {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                getCurrentPositionUs(),
                SystemClock.elapsedRealtime(),
                sleepingForOffload);
    }

    /**
     * Only isLoading changes; the position and stamp are copied as they are, so the copy
     * extrapolates from the same point as this snapshot.
     */
    public final PlaybackInfo copyWithIsLoading(boolean isLoading) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                sleepingForOffload);
    }

    /**
     * Replaces only the loading period; periodId, the playing period, stays, so the two may differ
     * after this call.
     */
    public final PlaybackInfo copyWithLoadingPeriodId(J0.p_2 loadingPeriodId) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                sleepingForOffload);
    }

    /**
     * Moves to another period and replaces, in one step, the position, the requested and
     * discontinuity positions, the total buffered duration and the track data. bufferedPositionUs
     * and loadingPeriodId are carried over from this snapshot. The stamp is reset to now because
     * positionUs is new.
     */
    public final PlaybackInfo copyWithPeriodChange(
            J0.p_2 periodId,
            long positionUs,
            long requestedContentPositionUs,
            long discontinuityPositionUs,
            long totalBufferedDurationUs,
            J0.M_2 trackGroups,
            L0.r_2 trackSelectorResult,
            List staticMetadata) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                /* positionUpdateTimeMs= */ SystemClock.elapsedRealtime(),
                sleepingForOffload);
    }

    /**
     * Parameters arrive in a different order from the fields: change reason, then suppression
     * reason, then the flag. Two of the three conditions of isPlaying change here, while
     * positionUs and its stamp are copied unchanged.
     */
    public final PlaybackInfo copyWithPlayWhenReady(
            int playWhenReadyChangeReason, int playbackSuppressionReason, boolean playWhenReady) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                sleepingForOffload);
    }

    /**
     * Replaces the error. Passing null gives a snapshot with no error, and playbackState is left
     * as it was.
     */
    public final PlaybackInfo copyWithPlaybackError(@Nullable ExoPlaybackException playbackError) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                sleepingForOffload);
    }

    /**
     * Replaces the parameters whose field a scales elapsed time in getCurrentPositionUs. The
     * position and stamp stay, so the new factor is applied starting from the existing stamp.
     */
    public final PlaybackInfo copyWithPlaybackParameters(v0.E_2 playbackParameters) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                sleepingForOffload);
    }

    /**
     * Only the state changes; moving into or out of STATE_READY switches whether
     * getCurrentPositionUs extrapolates.
     */
    public final PlaybackInfo copyWithPlaybackState(int playbackState) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                sleepingForOffload);
    }

    /**
     * Only sleepingForOffload changes; isPlaying does not read it.
     */
    public final PlaybackInfo copyWithSleepingForOffload(boolean sleepingForOffload) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                sleepingForOffload);
    }

    /**
     * Swaps the timeline while keeping periodId and the positions as they are.
     */
    public final PlaybackInfo copyWithTimeline(v0.O_2 timeline) {
        return new PlaybackInfo(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                sleepingForOffload);
    }

    /**
     * While not playing, the stored position is returned. Otherwise it takes a consistent position
     * and stamp and passes the position through y0.y_2.O. It then adds the milliseconds since the
     * stamp multiplied by playbackParameters.a, and passes the sum through y0.y_2.E. For example,
     * 2,000 ms since the stamp with a at 1.5 adds 3,000 to the value returned by O.
     */
    public final long getCurrentPositionUs() {
        if (!isPlaying()) {
            return positionUs;
        }
        long currentTimeMs;
        long positionUs;
        long positionUpdateTimeMs;
        do {
            // The stamp is read before and after the position. A writer that updates the pair
            // between those two reads makes them differ, so only a position read under an
            // unchanged stamp is used.
            currentTimeMs = this.positionUpdateTimeMs;
            positionUs = this.positionUs;
            positionUpdateTimeMs = this.positionUpdateTimeMs;
            // Repeat if there was a concurrent call to update the values.
        } while (currentTimeMs != positionUpdateTimeMs);
        // Elapsed time counts from the stamp that was read, so it keeps growing between calls even
        // without writes. The cast truncates the scaled product toward zero.
        long elapsedTimeMs = SystemClock.elapsedRealtime() - currentTimeMs;
        long estimatedPositionMs =
                y0.y_2.O(positionUs) + (long) (elapsedTimeMs * playbackParameters.a);
        return y0.y_2.E(estimatedPositionMs);
    }

    /**
     * True only when the state is ready, playWhenReady is set and nothing suppresses playback.
     * Every other combination makes getCurrentPositionUs return positionUs unchanged.
     */
    public final boolean isPlaying() {
        return playbackState == Player.STATE_READY
                && playWhenReady
                && playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    }
}
