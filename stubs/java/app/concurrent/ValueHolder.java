// Stand-in for the analytics SDK's holder of its service connection (Play services measurement, not
// served here): the connection step (app.connection.DispatchRunnable kind 16) reads the binder it holds.
package app.concurrent;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
