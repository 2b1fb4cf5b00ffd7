package app.navigation;

// Navigation's NavGraph under the app's package, a destination that holds others; COMPANION_MARKER stands
// for the reference to its companion that the library case reads and drops.
public class NavGraph extends NavDestination {
    public static final int COMPANION_MARKER = 0;

    public NavGraph(NavigatorHost navigator) {
        super(navigator);
    }
}
