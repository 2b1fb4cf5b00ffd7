/*
 * Supplies a timestamp as a long, whose unit is set by each implementation.
 */
package time;

public interface TimestampSource {
    long getTimestamp();
}
