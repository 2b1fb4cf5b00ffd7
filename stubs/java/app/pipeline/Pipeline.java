// Stand-in for Firebase transport-runtime's runtime (com.google.android.datatransport, not served
// here): its four providers, two stages and clock, as the generated factory hands them in; no backend
// is behind them.
package app.pipeline;

import app.timing.TimeSource;
import app.transport.DependencyProvider;

public final class Pipeline {
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    public final DependencyProvider thirdProvider;
    public final DependencyProvider fourthProvider;
    public final PipelineStage firstStage;
    public final PipelineStage secondStage;
    public final TimeSource timeSource;

    public Pipeline(DependencyProvider firstProvider, DependencyProvider secondProvider,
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
