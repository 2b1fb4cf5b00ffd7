package E0;

import android.os.Looper;

import com.google.android.gms.internal.ads.Zn;

// media3's DefaultAudioSink state that the merged SpatialAudioController's capabilities case touches: h the last
// audio capabilities, f the sink's listeners, f() the check that the call comes on the playback thread.
public final class E_2 {
    public d_2 h;
    public Zn f;
    public Looper playbackLooper;

    public void f() {
        Looper current = Looper.myLooper();
        if (playbackLooper != null && playbackLooper != current) {
            throw new IllegalStateException("Current looper (" + (current == null ? "null" : current.getThread().getName()) + ") is not the playback looper (" + playbackLooper.getThread().getName() + ")");
        }
    }
}
