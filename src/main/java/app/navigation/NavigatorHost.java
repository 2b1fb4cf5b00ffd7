package app.navigation;

// Navigation's Navigator under a short name.
public abstract class NavigatorHost<D extends androidx.navigation.NavDestination> extends androidx.navigation.Navigator<D> {
}
