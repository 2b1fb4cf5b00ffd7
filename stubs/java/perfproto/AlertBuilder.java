// Stand-in for Firebase Performance's TraceMetric message (not served here): what a trace turns into
// before it would be sent. Nothing is sent here.
package perfproto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AlertBuilder {
    String name;
    long startMicros;
    long durationMicros;
    final Map<String, Long> counters = new HashMap<>();
    final List<AlertBuilder> subtraces = new ArrayList<>();
    final Map<String, String> attributes = new HashMap<>();
    final List<ByteRange> sessions = new ArrayList<>();

    public static Session newBuilder() {
        return new Session();
    }

    public static Map<String, String> mutableAttributes(AlertBuilder metric) {
        return metric.attributes;
    }

    public static void addAllSessions(AlertBuilder metric, List<ByteRange> sessions) {
        metric.sessions.addAll(sessions);
    }
}
