package app.update;

/** The two values of one update handed to an UpdateListener. */
public final class UpdatePair {
    public final Object first;
    public final Object second;

    public UpdatePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
