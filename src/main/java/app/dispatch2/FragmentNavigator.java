package app.dispatch2;

// Navigation-fragment's FragmentNavigator under the app's package.
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

public class FragmentNavigator extends androidx.navigation.fragment.FragmentNavigator {
    public FragmentNavigator(Context context, FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
    }

    /** Whether the navigator's verbose log lines are written (FragmentManager's switch at Log.VERBOSE). */
    public static boolean isLoggingEnabled() {
        return FragmentManager.isLoggingEnabled(Log.VERBOSE);
    }

    /** The navigator's state (Navigator.getState, protected there). */
    public androidx.navigation.NavigatorState state() {
        return getState();
    }
}
