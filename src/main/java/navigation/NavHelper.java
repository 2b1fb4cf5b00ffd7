package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.connection.SupportUtils;

/**
 * The app's navigate-by-action helper under the name the task list's dialog buttons call. It is
 * SupportUtils.navigateToDestination: the action is looked up on the current destination, then on
 * the graph, and followed only when it leads somewhere other than where the user already is. mask
 * carries the defaulted arguments (bit 2: no arguments bundle).
 */
public final class NavHelper {
    private NavHelper() {
    }

    public static void navigate(NavController navController, int actionId, Bundle args, int mask) {
        SupportUtils.navigateToDestination(navController, actionId, args, mask);
    }
}
