package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.download.EdgeInsets;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The navigation controller of a fragment (NavHostFragment.findNavController), under the name the RSS reply handler calls,
 * and applyInsets, which the insets listeners call with the latest window insets.
 */
public final class FragmentBundleHelper {
    private FragmentBundleHelper() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * The window insets the ref holds now (none yet: nothing happens): the anchor view is padded clear of the status bar on
     * top of its own padding, the footer clear of the navigation bar and the keyboard, and the body keeps clear of the
     * footer by the footer's height.
     */
    public static void applyInsets(ObjectRef insetsRef, View anchorView, View bodyView, EdgeInsets anchorState, View footerView, EdgeInsets footerState) {
        WindowInsetsCompat insets = (WindowInsetsCompat) insetsRef.element;
        if (insets == null) {
            return;
        }
        EdgeInsets bars = A1_2.K(insets, true);
        A1_2.d(anchorView, anchorState, new EdgeInsets(bars.left, bars.top, bars.right, 0));
        A1_2.d(footerView, footerState, new EdgeInsets(bars.left, 0, bars.right, bars.bottom));
        bodyView.setPadding(bodyView.getPaddingLeft(), bodyView.getPaddingTop(), bodyView.getPaddingRight(), footerView.getHeight());
    }

    /** The graph's start destination, nested graphs followed down (NavGraph.findStartDestination). */
    public static androidx.navigation.NavDestination startDestination(androidx.navigation.NavGraph graph) {
        return androidx.navigation.NavGraph.Companion.findStartDestination(graph);
    }
}
