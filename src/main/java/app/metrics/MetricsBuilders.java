/*
 * Static helpers around the Android media metrics builders. One group creates empty builders for
 * playback metrics, playback errors, network events, track changes and playback states; the other
 * sets a single field on a builder the caller passes in, so a caller creates a builder, applies
 * fields and then builds it. isNoSession reports whether a session id equals LOG_SESSION_ID_NONE.
 */
package app.metrics;

import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * Abstract with only static members, so it is used without an instance.
 */
public abstract class MetricsBuilders {
    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    /**
     * The track type is fixed at construction and cannot be set later on this builder.
     */
    public static TrackChangeEvent.Builder newTrackChangeBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    public static PlaybackStateEvent.Builder newPlaybackStateBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * Compares by equals on id, so id must be non-null.
     */
    public static boolean isNoSession(LogSessionId id) {
        return id.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder b, int pt) {
        b.setPlaybackType(pt);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder b, int src) {
        b.setStreamSource(src);
    }

    public static void applyStreamType(PlaybackMetrics.Builder b, int st) {
        b.setStreamType(st);
    }

    /**
     * The duration is given in milliseconds.
     */
    public static void applyMediaDuration(PlaybackMetrics.Builder b, long durMs) {
        b.setMediaDurationMillis(durMs);
    }

    public static void applyLanguage(TrackChangeEvent.Builder b, String lang) {
        b.setLanguage(lang);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder b, String lr) {
        b.setLanguageRegion(lr);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder b, int sr) {
        b.setAudioSampleRate(sr);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder b, float fps) {
        b.setVideoFrameRate(fps);
    }

    /**
     * Marks the track as on; markTrackDeselected sets it back to off.
     */
    public static void markTrackSelected(TrackChangeEvent.Builder b) {
        b.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void markTrackDeselected(TrackChangeEvent.Builder b) {
        b.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }
}
