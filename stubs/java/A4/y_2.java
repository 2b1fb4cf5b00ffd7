// Stand-in for the mobile ads SDK's not-null check (ads SDK, not served by any registry), as its looper
// provider (app.playback.TaggedHolder acquireLooper) calls it; it hands on to the Play services
// Preconditions stand-in.
package A4;

import checks.Preconditions;

public final class y_2 {
    public static void i(String message, Object reference) {
        Preconditions.checkNotNull(message, reference);
    }
}
