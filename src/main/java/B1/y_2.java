package B1;

import androidx.navigation.NavDestination;

// Navigation's NavDestination under its short name: made around the real destination it prints as; as Navigation 2.9's
// internal state (its parent field E) app.playback.TaggedHolder's NavGraphImpl/NavBackStackEntryState cases read it, and the
// pom's Navigation 2.7.5 has no such internals (no app code reaches those cases).
public class y_2 {
    public final NavDestination destination;
    /** The graph that holds this destination, null for the root. */
    public z_2 E;

    public y_2() {
        this.destination = null;
    }

    public y_2(NavDestination destination) {
        this.destination = destination;
    }

    /** matchDeepLink: this destination holds no deep links of its own, so it matches none. */
    public x_2 i(J4.e_2 request) {
        return null;
    }

    @Override
    public String toString() {
        return destination != null ? destination.toString() : super.toString();
    }
}
