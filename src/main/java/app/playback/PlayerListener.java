package app.playback;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import android.view.Surface;

import app.media.Period;
import app.media.TrackFormat;
import app.media.VideoSize;
import app.metrics.DefaultAnalyticsCollector;

import java.util.ArrayList;
import java.util.List;

/**
 * media3's ExoPlayerImpl internals that EventDispatcher's player cases (2, 10, 11, 21 to 25) name:
 * the state those cases read and write, with plain store/return behaviour.
 */
public class PlayerListener {
    public PlayerListener player = this;
    public int pendingOpCount;
    public long pendingPositionUs;
    public boolean pendingUpdate;
    public PlaybackInfo lastPlaybackInfo;
    public int lastWindowIndex = -1;
    public long lastPosition;
    public final List mediaItems = new ArrayList();
    public final Period period = new Period();
    public DefaultAnalyticsCollector analyticsCollector;
    public Object audioCounters;
    public Object videoCounters;
    public VideoSize videoSize;
    public TrackFormat trackFormat;
    public ListenerSet<Player.Listener> listeners;
    public Object videoOutput;

    /** The window of the current period, or the masked index while the timeline is empty. */
    public int getCurrentWindowIndex() {
        PlaybackInfo info = lastPlaybackInfo;
        return info.timeline.isEmpty() ? lastWindowIndex : info.timeline.getPeriodByUid(info.periodId.periodUid, period).windowIndex;
    }

    /** Takes the new playback state as the player's current one. */
    public void applyUpdate(PlaybackInfo playbackInfo, int timelineChangeReason, boolean positionDiscontinuity, long discontinuityReason, long oldPositionUs, int oldWindowIndex, boolean repeatCurrentMediaItem) {
        this.lastPlaybackInfo = playbackInfo;
    }

    public void setVideoOutput(Object videoOutput) {
        this.videoOutput = videoOutput;
    }

    public void setSurface(Surface surface) {
        setVideoOutput(surface);
    }
}
