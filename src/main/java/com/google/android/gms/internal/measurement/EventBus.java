package com.google.android.gms.internal.measurement;

// Navigation's NavDestination.Companion.getHierarchy under a short class name (no part of the measurement SDK).
import androidx.navigation.NavDestination;

import kotlin.sequences.Sequence;

public final class EventBus {
    private EventBus() {
    }

    /** The destination, then its parent graph, its parent's parent and so on up to the root. */
    public static Sequence<NavDestination> hierarchy(NavDestination destination) {
        return NavDestination.Companion.getHierarchy(destination);
    }
}
