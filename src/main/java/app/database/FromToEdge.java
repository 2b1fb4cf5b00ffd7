/*
 * Immutable from/to string pair tagged with two integer ranks; comparison uses only the ranks, so
 * edges with different strings can compare equal.
 */
package app.database;

public final class FromToEdge implements Comparable {
    public final int major;
    public final int minor;
    public final String from;
    public final String to;

    public FromToEdge(int major, int minor, String from, String to) {
        this.major = major;
        this.minor = minor;
        this.from = from;
        this.to = to;
    }

    // Orders by major first, then by minor.
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Throws ClassCastException when given anything other than a FromToEdge.
        FromToEdge other = (FromToEdge) obj;
        int i = this.major - other.major;
        return i == 0 ? this.minor - other.minor : i;
    }
}
