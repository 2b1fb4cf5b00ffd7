package app.video;

import android.view.Choreographer;

// media3's VideoFrameReleaseHelper vsync sampler internals (its choreographer and the last vsync time),
// as the merged DispatchRunnable's library case (kind 15) names them.
public class VsyncListener implements Choreographer.VsyncCallback {
    public final Choreographer choreographer;
    public volatile long sampledVsyncTimeNs;

    public VsyncListener(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public void onVsync(Choreographer.FrameData data) {
        sampledVsyncTimeNs = data.getFrameTimeNanos();
    }
}
