package autoscroll;

import android.view.View;
import android.widget.ListView;

// AndroidX core's AutoScrollHelper.ScrollAnimationRunnable with its ListView helper (private in the library), which
// DispatchRunnable kind 1 names: the run state, the target view and the list it scrolls.
public final class ScrollRunnable {
    public boolean running;
    public boolean needsReset;
    public boolean needsCancel;
    public final View targetView;
    public final ListView listView;
    public final ScrollAnimator scroller;

    public ScrollRunnable(ListView listView, ScrollAnimator scroller) {
        this.targetView = listView;
        this.listView = listView;
        this.scroller = scroller;
    }

    /** True while the velocity points somewhere the list can still scroll. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.velocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
