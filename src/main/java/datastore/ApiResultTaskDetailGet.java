package datastore;

/** The state of a store that has not read its data yet (version -1, below any read data); one instance. */
public final class ApiResultTaskDetailGet extends StoreState {
    public static final ApiResultTaskDetailGet INSTANCE = new ApiResultTaskDetailGet();

    private ApiResultTaskDetailGet() {
        super(-1);
    }
}
