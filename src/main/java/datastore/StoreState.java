package datastore;

/** The state of a data store, with the version of its data: initial, data, failed or final. */
public abstract class StoreState {
    public final int version;

    protected StoreState(int version) {
        this.version = version;
    }
}
