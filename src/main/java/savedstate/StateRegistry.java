package savedstate;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

// androidx.savedstate's SavedStateRegistry under a short name, holding the real one (the class is final).
public final class StateRegistry {
    public final SavedStateRegistry registry;

    public StateRegistry(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public Bundle consumeRestoredState(String key) {
        return registry.consumeRestoredStateForKey(key);
    }

    public void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        registry.registerSavedStateProvider(key, provider);
    }
}
