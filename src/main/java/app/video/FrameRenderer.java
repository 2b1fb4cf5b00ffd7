package app.video;

// A media3 video frame renderer's internals (the count of frames handed on but not yet rendered), as the
// merged DispatchRunnable's library case (kind 14) names them.
public class FrameRenderer {
    public int pendingCount;
}
