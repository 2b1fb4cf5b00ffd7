/*
 * Holds four public mutable int counters and a static TaskPeerCountCompanion instance.
 */
package app.models;

public final class CounterBlock {
    public static final TaskPeerCountCompanion Companion = new TaskPeerCountCompanion();

    public int first;

    public int second;

    public int third;

    public int fourth;
}
