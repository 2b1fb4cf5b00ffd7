package app.navigation;

// Navigation's Navigator under a short name.
// navigate with one options value hands on to navigate with the options and extras it holds; navigatorState is getState.
public abstract class NavigatorHost<D extends androidx.navigation.NavDestination> extends androidx.navigation.Navigator<D> {
    public NavDestination navigate(D destination, android.os.Bundle args, NavAnimOptions options) {
        return (NavDestination) navigate(destination, args, options.navOptions, options.extras);
    }

    public androidx.navigation.NavigatorState navigatorState() {
        return getState();
    }
}
