package app.range;

/** Holds the value a provider hands out (MultiTypeHolder kind 1 reads it). */
public final class RangeMatch {
    public final Object value;

    public RangeMatch(Object value) {
        this.value = value;
    }
}
