// Stand-in for a stage of Firebase transport-runtime's event pipeline (com.google.android.datatransport,
// not served here): the scheduler or uploader step the runtime is built from.
package app.pipeline;

public interface PipelineStage {
}
