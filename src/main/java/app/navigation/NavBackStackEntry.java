package app.navigation;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

import java.util.UUID;

// Navigation's internal back-stack entry state, which the merged navigation lambdas' library cases name:
// destination is the entry's destination, argumentState holds its arguments. It is a back-stack entry under the
// short name (B1.i_2) too, with its own id, lifecycle, view model store and saved state.
public final class NavBackStackEntry extends B1.i_2 {
    public final NavDestination destination;
    public final ArgumentState argumentState;

    public NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.argumentState = new ArgumentState(arguments);
        this.H = UUID.randomUUID().toString();
        savedStateController.performAttach();
    }

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    /** The entry's arguments; getExtras gives them. */
    public static final class ArgumentState {
        public final Bundle extras;

        public ArgumentState(Bundle extras) {
            this.extras = extras;
        }

        public Bundle getExtras() {
            return extras;
        }
    }
}
