// Stand-in for Firebase Crashlytics' serializable keys map state (the marked key map, the pending
// write task, its owner and whether the keys are internal); the SDK is not served by any registry.
// DispatchRunnable kind 24 writes marked keys to the owner's in-memory store.
// DispatchRunnable kind 12 also reads `active` under this name (a spatializer's state).
package app.shared;

import app.binding.BindingHolder;
import app.metadata.KeyMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class KeyedState {
    public final AtomicReference<Runnable> pendingTask = new AtomicReference<>();
    public final AtomicMarkableReference<KeyMap> keys = new AtomicMarkableReference<>(new KeyMap(), false);
    public BindingHolder owner;
    public boolean active;
}
