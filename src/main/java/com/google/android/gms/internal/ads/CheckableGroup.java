package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

// Material's internal CheckableGroup that app.home.callbacks.CheckChangeHandler's chip case names: the
// checked members, whether one must stay checked, single selection, and the change callback.
public class CheckableGroup {
    public final Set<Object> checked = new LinkedHashSet<>();
    public boolean selectionRequired;
    public boolean singleSelection;
    public Runnable onChange;

    /** Checks the member; in single selection the others are unchecked. True when anything changed. */
    public boolean check(Object checkable) {
        if (this.checked.contains(checkable)) {
            return false;
        }
        if (this.singleSelection) {
            this.checked.clear();
        }
        this.checked.add(checkable);
        return true;
    }

    /** Unchecks the member unless it is the last checked one and a selection is required. */
    public boolean uncheck(Object checkable, boolean selectionRequired) {
        if (selectionRequired && this.checked.size() == 1 && this.checked.contains(checkable)) {
            return false;
        }
        return this.checked.remove(checkable);
    }

    public void onCheckedStateChanged() {
        if (this.onChange != null) {
            this.onChange.run();
        }
    }
}
