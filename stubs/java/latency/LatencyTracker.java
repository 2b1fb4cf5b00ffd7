// Stand-in for the mobile ads SDK's latency tracker (ads SDK, not served by any registry), as
// app.webkit.compat.MultiTypeHandler type 27 reports through it (the SDK's Lv callback). The reporter
// keeps the latencies in memory; nothing is sent.
package latency;

import java.util.ArrayList;
import java.util.List;

public class LatencyTracker {
    public final Reporter reporter = new Reporter();

    public static final class Reporter {
        private final List<Object[]> records = new ArrayList<>();

        public synchronized void record(int code, long latencyMillis) {
            records.add(new Object[] {code, latencyMillis});
        }

        public synchronized void recordWithDetail(int code, long latencyMillis, String first, String second,
                                                  String detail) {
            records.add(new Object[] {code, latencyMillis, first, second, detail});
        }
    }
}
