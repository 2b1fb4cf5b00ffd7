package app.strings;

/** Starts of the builders that the app's SQL and toString() texts are made in. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    /** A builder holding prefix, value and the next label, for the caller to go on with. */
    public static StringBuilder startWith(Object value, String prefix, String nextLabel) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(nextLabel);
        return sb;
    }
}
