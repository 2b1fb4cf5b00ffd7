// Stand-in for the screen that holds the Cast SDK's media-route button factory (Play services Cast
// framework, not served by any registry), as app.wrapper.TaggedHolder kind 2 reads it when it puts
// the route button in place of its placeholder. No Cast device is ever found: attach only keeps the
// button, which offers no route.
package app.dispatch;

import android.view.View;

public class FragmentRssFeedsBinding {
    public final CastButtonFactory castButtonFactory = new CastButtonFactory();

    /** The Cast SDK's route-button set-up. */
    public static class CastButtonFactory {
        private View button;

        public void attach(View mediaRouteButton, boolean showWhenNoRoutes) {
            this.button = mediaRouteButton;
        }
    }
}
