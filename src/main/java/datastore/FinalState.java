package datastore;

/** The last state of a closed store, holding why it closed; it is never replaced. */
public final class FinalState extends StoreState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
