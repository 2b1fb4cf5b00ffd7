package app.connection;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;

// SavedState 1.3's internal SavedStateRegistryImpl that the merged SpatialAudioController's entry case makes, on the
// SavedStateRegistryController that this SavedState version serves: attaching runs the library's own attach step (the
// Recreator that onAttach adds in 1.3), then restore and save hand on to the controller.
public final class BackStackManager {
    public final SavedStateRegistryOwner owner;
    public final Function0 onAttach;
    public final SavedStateRegistryController controller;

    public BackStackManager(SavedStateRegistryOwner owner, Function0 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
        this.controller = SavedStateRegistryController.create(owner);
    }

    public void attach() {
        controller.performAttach();
    }

    public void performRestore(Bundle savedState) {
        controller.performRestore(savedState);
    }

    public void performSave(Bundle outBundle) {
        controller.performSave(outBundle);
    }
}
