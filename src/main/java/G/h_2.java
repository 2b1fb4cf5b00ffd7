package G;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.util.concurrent.TimeUnit;

import app.playback.TaggedHolder;

// AndroidX core's internal FrameMetricsAggregator listener (FrameMetricsApi24Impl's), which app.playback.TaggedHolder's
// type-3 case makes: each frame's durations for the tracked metrics go into the holder's per-metric arrays.
public final class h_2 implements Window.OnFrameMetricsAvailableListener {
    // FrameMetricsAggregator's metric indices 0..8, in order, and the FrameMetrics ids they read.
    private static final int[] METRICS = {FrameMetrics.TOTAL_DURATION, FrameMetrics.INPUT_HANDLING_DURATION,
            FrameMetrics.ANIMATION_DURATION, FrameMetrics.LAYOUT_MEASURE_DURATION, FrameMetrics.DRAW_DURATION,
            FrameMetrics.SYNC_DURATION, FrameMetrics.COMMAND_ISSUE_DURATION, FrameMetrics.SWAP_BUFFERS_DURATION,
            FrameMetrics.UNKNOWN_DELAY_DURATION};

    public final TaggedHolder aggregator;

    public h_2(TaggedHolder aggregator) {
        this.aggregator = aggregator;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        SparseIntArray[] metrics = (SparseIntArray[]) aggregator.message;
        // referenceCount holds the tracking flags, one bit per metric index.
        for (int i = 0; i < METRICS.length; i++) {
            if ((aggregator.referenceCount & (1 << i)) != 0 && metrics[i] != null) {
                long durationMs = TimeUnit.NANOSECONDS.toMillis(frameMetrics.getMetric(METRICS[i]));
                int bucket = (int) durationMs;
                metrics[i].put(bucket, metrics[i].get(bucket) + 1);
            }
        }
    }
}
