// Stand-in for Firebase Performance's trace metric builder (com.google.firebase:firebase-perf, not served
// here): a trace name and duration, built into a message.
package app.perfmetrics;

public final class MetricBuilder {
    public String name = "";
    public long durationUs;

    public MetricMessage build() {
        return new MetricMessage(name, durationUs);
    }
}
