package app.video;

// A media3 video frame processor's internals (the pipeline it drains on its thread), as the merged
// DispatchRunnable's library case (kind 13) names them.
public class FrameProcessor {
    /** The frames waiting to be processed. */
    public interface Pipeline {
        void drain();
    }

    public final Pipeline pipeline;

    public FrameProcessor(Pipeline pipeline) {
        this.pipeline = pipeline;
    }
}
