// Stand-in for the generated factory of Firebase transport-runtime's runtime (com.google.android.datatransport,
// not served here): the providers, stages and clock that app.pipeline.Pipeline is built from.
package app.components;

import app.pipeline.PipelineStage;
import app.timing.TimeSource;
import app.transport.DependencyProvider;

public final class ComponentHolder {
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    public final DependencyProvider thirdProvider;
    public final DependencyProvider fourthProvider;
    public final PipelineStage firstStage;
    public final PipelineStage secondStage;
    public final TimeSource timeSource;

    public ComponentHolder(DependencyProvider firstProvider, DependencyProvider secondProvider,
            DependencyProvider thirdProvider, DependencyProvider fourthProvider, PipelineStage firstStage,
            PipelineStage secondStage, TimeSource timeSource) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstStage = firstStage;
        this.secondStage = secondStage;
        this.timeSource = timeSource;
    }
}
