package app.media;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.SampleQueue;

import app.settings.SessionHandle;

// media3's SampleQueue internals (its current DRM session, the format that session is for and the DRM
// event dispatcher, private there), as the merged app.connection.DispatchRunnable's library case (kind 9)
// names them; reset hands on to the real queue.
public class ViewHolderSlot {
    public final SampleQueue queue;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public SessionHandle session;
    public Format sessionFormat;

    public ViewHolderSlot(SampleQueue queue, DrmSessionEventListener.EventDispatcher dispatcher) {
        this.queue = queue;
        this.dispatcher = dispatcher;
    }

    public void reset(boolean resetUpstreamFormat) {
        queue.reset(resetUpstreamFormat);
    }
}
