package app.navigation;

import android.os.Bundle;

// Navigation's internal back-stack entry state, which the merged navigation lambdas' library cases name:
// destination is the entry's destination, argumentState holds its arguments.
public final class NavBackStackEntry {
    public final NavDestination destination;
    public final ArgumentState argumentState;

    public NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.argumentState = new ArgumentState(arguments);
    }

    /** The entry's arguments; getExtras gives them. */
    public static final class ArgumentState {
        public final Bundle extras;

        public ArgumentState(Bundle extras) {
            this.extras = extras;
        }

        public Bundle getExtras() {
            return extras;
        }
    }
}
