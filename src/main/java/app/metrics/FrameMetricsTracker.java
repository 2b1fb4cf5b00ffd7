package app.metrics;

// core's FrameMetricsAggregator (its API 24 implementation) under an invented name: the tracked
// activities and the listener that adds each frame's duration to a histogram per metric.
import android.app.Activity;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.graphics.FrameListener;

public class FrameMetricsTracker {
    public final int trackingFlags;
    public final SparseIntArray[] metrics = new SparseIntArray[9];
    public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
    public final FrameListener listener;

    public FrameMetricsTracker(int trackingFlags) {
        this.trackingFlags = trackingFlags;
        this.listener = new FrameListener() {
            @Override
            public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCount) {
                // Only the total duration (flag 1) is taken, in whole milliseconds.
                if ((FrameMetricsTracker.this.trackingFlags & 1) != 0) {
                    int durationMs = (int) ((frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION) + 500000L) / 1000000L);
                    if (metrics[0] == null) {
                        metrics[0] = new SparseIntArray();
                    }
                    metrics[0].put(durationMs, metrics[0].get(durationMs) + 1);
                }
            }
        };
    }
}
