package app.connection;

// Navigation's NavController.navigate(int, Bundle, NavOptions, Navigator.Extras) with its default arguments (Kotlin's navigate$default) under a short class name.
import android.os.Bundle;

import androidx.navigation.NavController;

public final class NavigationUtils {
    private NavigationUtils() {
    }

    /**
     * Navigates to the action or destination id with args. The mask is Kotlin's mask of defaulted parameters: bit
     * 4 leaves the NavOptions and bit 8 the Navigator.Extras at their default, null, which is all the callers pass.
     */
    public static void navigate(NavController navController, int resId, Bundle args, int defaultsMask) {
        navController.navigate(resId, args, null, null);
    }
}
