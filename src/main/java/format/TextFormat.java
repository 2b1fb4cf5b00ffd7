package format;

import java.util.Objects;

/**
 * The app's shared helpers that build the toString() texts and the hashCode() steps of its models,
 * and join short strings. The callers name it from several packages and under short names; the
 * several names of one helper are kept so that their calls read as they were written.
 */
public final class TextFormat {
    private TextFormat() {
    }

    /** One step of a hashCode(): (hash + value's hash) * multiplier. */
    public static int a(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int accumulateHash(Object value, int hash, int multiplier) {
        return a(value, hash, multiplier);
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return a(value, hash, multiplier);
    }

    public static int combine(Object value, int hash, int multiplier) {
        return a(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return a(value, hash, multiplier);
    }

    public static int combineStringHash(Object value, int hash, int multiplier) {
        return a(value, hash, multiplier);
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return a(value, hash, multiplier);
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return a(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return a(value, hash, multiplier);
    }

    /** Appends value and end to sb and gives the whole text. */
    public static String h(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String f(StringBuilder sb, Object value, String end) {
        return h(sb, value, end);
    }

    public static String concat(StringBuilder sb, Object value, String end) {
        return h(sb, value, end);
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return h(sb, value, end);
    }

    public static String finishString(StringBuilder sb, Object value, String end) {
        return h(sb, value, end);
    }

    public static String finishToString(StringBuilder sb, Object value, String end) {
        return h(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return h(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        return h(sb, value, end);
    }

    public static String appendTail(StringBuilder sb, Object value, String end) {
        return h(sb, value, end);
    }

    public static String appendIntAndBuild(StringBuilder sb, Object value, String end) {
        return h(sb, value, end);
    }

    public static String appendIntTail(StringBuilder sb, Object value, String end) {
        return h(sb, value, end);
    }

    public static String appendLast(StringBuilder sb, Object value, String end) {
        return h(sb, value, end);
    }

    /** Appends first, label, second and nextLabel to sb. */
    public static void p(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }

    public static void appendFields(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        p(sb, first, label, second, nextLabel);
    }

    public static void appendAll(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        p(sb, first, label, second, nextLabel);
    }

    /** Appends first, label, second and end to sb and gives the whole text. */
    public static String q(StringBuilder sb, Object first, String label, Object second, String end) {
        p(sb, first, label, second, end);
        return sb.toString();
    }

    /** Appends three parts to sb and gives the whole text. */
    public static String p(StringBuilder sb, Object first, Object second, Object third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String format(StringBuilder sb, String label, Object value) {
        sb.append(label);
        sb.append(value);
        return sb.toString();
    }

    public static String appendLabeledValue(StringBuilder sb, String label, Object value) {
        return format(sb, label, value);
    }

    public static void appendLabeledPair(int first, int second, String firstLabel, String secondLabel, StringBuilder sb) {
        sb.append(firstLabel);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
    }

    /** A builder holding prefix, value and separator, for the caller to go on with. */
    public static StringBuilder startRange(Object value, String prefix, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(separator);
        return sb;
    }

    public static StringBuilder r(String first, Object second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String prepend(String first, String second) {
        return first + second;
    }

    /** The message followed by the value. */
    public static String m(Object value, String message) {
        return message + value;
    }
}
