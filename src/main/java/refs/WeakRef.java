package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

// Glide's ActiveResources.ResourceWeakReference (package-private in Glide), which DispatchRunnable kind 14 names: a
// weak reference to an active resource, with its key.
public final class WeakRef extends WeakReference<Object> {
    public final Object key;

    public WeakRef(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
