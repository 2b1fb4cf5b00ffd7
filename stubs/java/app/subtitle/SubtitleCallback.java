// Stand-in for Play services' app set ID client interface (com.google.android.gms:play-services-appset,
// not served here), under the name app.wrapper.TaggedHolder implements: it starts one request for
// the app set ID and hands back its task.
package app.subtitle;

import app.task.PendingResult;

public interface SubtitleCallback {
    PendingResult fetchAppSetId();
}
