package cache;

import java.util.HashMap;
import java.util.Map;

import refs.WeakRef;

// Glide's ActiveResources (package-private in Glide), which DispatchRunnable kind 14 names: active resources held
// weakly by key, with the queue their cleared references arrive on.
public final class RangeMatch {
    public final Object queue = new java.lang.ref.ReferenceQueue<Object>();
    public final Map<Object, WeakRef> active = new HashMap<>();

    /** Drops a cleared reference from the active resources, unless its key was reused meanwhile. */
    public synchronized void process(WeakRef ref) {
        active.remove(ref.key, ref);
    }
}
