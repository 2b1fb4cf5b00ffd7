package tracks;

import androidx.media3.exoplayer.source.MediaSource;

// media3's MediaSourceEventListener.EventDispatcher state under the name CallbackAdapter reads: the window
// index and media period id that each event is sent with.
public final class TrackUpdate {
    public final int index;
    public final MediaSource.MediaPeriodId key;

    public TrackUpdate(int index, MediaSource.MediaPeriodId key) {
        this.index = index;
        this.key = key;
    }
}
