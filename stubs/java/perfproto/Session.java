// Stand-in for Firebase Performance's TraceMetric builder (not served here): instance is the message
// being built.
package perfproto;

public final class Session {
    public final AlertBuilder instance = new AlertBuilder();

    public void copyOnWrite() {
    }

    public void setName(String name) {
        instance.name = name;
    }

    public void setStartTime(long micros) {
        instance.startMicros = micros;
    }

    public void setDuration(long micros) {
        instance.durationMicros = micros;
    }

    public void putCounter(String name, long count) {
        instance.counters.put(name, count);
    }

    public void addSubtrace(AlertBuilder subtrace) {
        instance.subtraces.add(subtrace);
    }

    public Object build() {
        return instance;
    }
}
