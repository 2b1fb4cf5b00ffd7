package app.navigation;

// Navigation's NavDestination under the app's package.
public class NavDestination extends androidx.navigation.NavDestination {
    public NavDestination(NavigatorHost navigator) {
        super(navigator);
    }

    /** The arguments with this destination's defaults filled in (addInDefaultArgs). */
    public android.os.Bundle addDefaultArguments(android.os.Bundle args) {
        return addInDefaultArgs(args);
    }
}
