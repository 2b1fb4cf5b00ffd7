package V5;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

// AndroidX SavedStateRegistryController under its short name; the library makes it, so this wraps the real one.
public class d_2 {
    public final SavedStateRegistryController controller;
    /** savedstate 1.3's controller impl (SavedStateRegistryImpl), which a back-stack entry's impl attaches. */
    public Object D;

    public d_2(SavedStateRegistryController controller) {
        this.controller = controller;
    }

    /** performRestore. */
    public void k(Bundle savedState) {
        controller.performRestore(savedState);
    }

    /** performSave. */
    public void l(Bundle outBundle) {
        controller.performSave(outBundle);
    }
}
