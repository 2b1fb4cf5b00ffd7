package app.navigation;

// Navigation's NavDestination under the app's package.
public class NavDestination extends androidx.navigation.NavDestination {
    public NavDestination(NavigatorHost navigator) {
        super(navigator);
    }
}
