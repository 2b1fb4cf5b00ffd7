package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation controller of a fragment (NavHostFragment.findNavController), under the name the RSS reply handler calls. */
public final class FragmentBundleHelper {
    private FragmentBundleHelper() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** The graph's start destination, nested graphs followed down (NavGraph.findStartDestination). */
    public static androidx.navigation.NavDestination startDestination(androidx.navigation.NavGraph graph) {
        return androidx.navigation.NavGraph.Companion.findStartDestination(graph);
    }
}
