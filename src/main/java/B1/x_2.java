package B1;

// Navigation 2.9's NavDestination.DeepLinkMatch, whose internal state (compared by how well it matched) app.playback.TaggedHolder's NavGraphImpl/NavBackStackEntryState
// cases read; the pom's Navigation 2.7.5 has no such internals and no app code reaches those cases.
public class x_2 implements Comparable<x_2> {
    public final y_2 destination;
    /** How well the request matched; a higher score is the better match. */
    public final int score;

    public x_2(y_2 destination, int score) {
        this.destination = destination;
        this.score = score;
    }

    @Override
    public int compareTo(x_2 other) {
        return Integer.compare(score, other.score);
    }
}
