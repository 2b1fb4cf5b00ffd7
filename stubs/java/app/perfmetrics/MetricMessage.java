// Stand-in for Firebase Performance's metric message (com.google.firebase:firebase-perf, not served here):
// the named trace with its duration; it is only logged, never sent.
package app.perfmetrics;

public final class MetricMessage {
    public final String name;
    public final long durationUs;

    public MetricMessage(String name, long durationUs) {
        this.name = name;
        this.durationUs = durationUs;
    }

    @Override
    public String toString() {
        return "MetricMessage{name=" + name + ", durationUs=" + durationUs + "}";
    }
}
