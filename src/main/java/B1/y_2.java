package B1;

// Navigation 2.9's NavDestination, whose internal state (its parent field) app.playback.TaggedHolder's NavGraphImpl/NavBackStackEntryState
// cases read; the pom's Navigation 2.7.5 has no such internals and no app code reaches those cases.
public class y_2 {
    /** The graph that holds this destination, null for the root. */
    public z_2 E;

    /** matchDeepLink: this destination holds no deep links of its own, so it matches none. */
    public x_2 i(J4.e_2 request) {
        return null;
    }
}
