package V5;

import android.os.Bundle;

import app.connection.BackStackManager;

// SavedState's SavedStateRegistryController under its short name: D is the registry it drives (a back-stack entry's,
// savedstate 1.3's SavedStateRegistryImpl), k restores, l saves.
public final class d_2 {
    public final BackStackManager D;

    public d_2(BackStackManager registry) {
        this.D = registry;
    }

    public void k(Bundle savedState) {
        D.performRestore(savedState);
    }

    public void l(Bundle outBundle) {
        D.performSave(outBundle);
    }
}
