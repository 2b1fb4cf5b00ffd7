package app.binding;

/** A key bound to the client that receives the values found for it (TaskRunner kind 7). */
public final class ServiceBinding {
    public final Object client;
    public final Object key;

    public ServiceBinding(Object client, Object key) {
        this.client = client;
        this.key = key;
    }
}
