// Stand-in for the mobile ads SDK's state check (ads SDK, not served by any registry), as its looper
// provider (app.playback.TaggedHolder releaseLooper) calls it.
package J5;

public final class a_2 {
    public static void o(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
