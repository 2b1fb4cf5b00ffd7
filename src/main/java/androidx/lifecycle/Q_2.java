/*
 * Passes an owner that holds both saved state and view models to
 * SavedStateHandleSupport.enableSavedStateHandles, turning on SavedStateHandle support for it.
 */
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistryOwner;

// Lifecycle's SavedStateHandleSupport under its short name.
public final class Q_2 {
    private Q_2() {
    }

    public static <T extends SavedStateRegistryOwner & ViewModelStoreOwner> void b(T owner) {
        SavedStateHandleSupport.enableSavedStateHandles(owner);
    }
}
