package datastore;

/** A store state after a read failed, holding why. */
public final class FailedState extends StoreState {
    public final Throwable readException;

    public FailedState(Throwable readException, int version) {
        super(version);
        this.readException = readException;
    }
}
