// Stand-in for the mobile ads SDK's FullScreenContentCallback (not served here). The stand-in never
// shows an ad, so it never calls these. The show error is the SDK's AdError, which the app's merged
// TaggedHolder stands for.
package app.adsdk;

import app.playback.TaggedHolder;

public abstract class ShowCallback {
    public void onDismissed() {
    }

    public void onShowFailed(TaggedHolder error) {
    }

    public void onShown() {
    }
}
