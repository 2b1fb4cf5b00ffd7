package B1;

import java.util.Iterator;

// Navigation 2.9's NavGraph, whose internal state (its parent and impl fields) app.playback.TaggedHolder's NavGraphImpl/NavBackStackEntryState
// cases read; the pom's Navigation 2.7.5 has no such internals and no app code reaches those cases.
public class z_2 extends y_2 implements Iterable<y_2> {
    /** The graph's impl: app.playback.TaggedHolder of type 2, which holds the child nodes. */
    public app.playback.TaggedHolder I = new app.playback.TaggedHolder(this);

    @Override
    public Iterator<y_2> iterator() {
        return new E1.l_2((u.j) I.domain);
    }

    /** matchDeepLinkComprehensive: this graph's own match, its children's and its parent's, the best one. */
    public x_2 o(J4.e_2 request, y_2 lastVisited) {
        return I.findChildEntries(i(request), request, true, lastVisited);
    }
}
