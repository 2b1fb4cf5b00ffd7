package app.navigation;

// Navigation's FloatingWindow marker under a short name.
public interface NavDestinationMarker extends androidx.navigation.FloatingWindow {
}
