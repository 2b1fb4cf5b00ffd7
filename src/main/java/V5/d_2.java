package V5;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

import app.connection.BackStackManager;

// AndroidX SavedStateRegistryController under its short name: it wraps the real controller the library makes, or drives
// the registry a back-stack entry's impl attaches (D; savedstate 1.3's SavedStateRegistryImpl). k restores, l saves.
public class d_2 {
    public final SavedStateRegistryController controller;
    public Object D;

    public d_2(SavedStateRegistryController controller) {
        this.controller = controller;
    }

    public d_2(BackStackManager registry) {
        this.controller = null;
        this.D = registry;
    }

    /** performRestore. */
    public void k(Bundle savedState) {
        if (controller != null) {
            controller.performRestore(savedState);
        } else {
            ((BackStackManager) D).performRestore(savedState);
        }
    }

    /** performSave. */
    public void l(Bundle outBundle) {
        if (controller != null) {
            controller.performSave(outBundle);
        } else {
            ((BackStackManager) D).performSave(outBundle);
        }
    }
}
