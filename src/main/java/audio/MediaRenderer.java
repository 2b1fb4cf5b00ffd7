package audio;

import app.playback.PlaybackController;
import app.wrapper.TaggedHolder;

import com.google.android.gms.internal.ads.HandlerHolder;

// media3's MediaCodecAudioRenderer internal state (private fields) that app.support.TaggedWrapper's audio-sink
// listener case names; no app code reaches that case, the fields are only kept here.
public class MediaRenderer {
    public HandlerHolder eventDispatcher;
    public TaggedHolder loudnessController;
    public PlaybackController wakeupListener;
    public boolean positionAdvancing;
    public boolean positionDiscontinuity;
    public boolean silenceSkipped;
    public boolean capabilitiesChanged;

    /** Records that the audio sink's capabilities changed; the renderer re-reads them on its next step. */
    public void notifyCapabilitiesChanged() {
        this.capabilitiesChanged = true;
    }
}
