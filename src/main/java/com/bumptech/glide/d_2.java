/*
 * Returns the NavControllerViewModel kept in a given ViewModelStore through one static call; the
 * class holds no state.
 */
package com.bumptech.glide;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavControllerViewModel;

// Navigation's NavControllerViewModel.getInstance under a short name.
public final class d_2 {
    /**
     * No instances are made; callers use only the static lookup.
     */
    private d_2() {
    }

    public static NavControllerViewModel i(ViewModelStore viewModelStore) {
        return NavControllerViewModel.Companion.getInstance(viewModelStore);
    }
}
