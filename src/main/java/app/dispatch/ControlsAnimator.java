package app.dispatch;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

// media3-ui's PlayerControlViewLayoutManager (package-private there) with the members PlayerControlsView's
// listeners use; the library's case, compiled only.
public class ControlsAnimator {
    public final View root;
    public View primary, secondary, tertiary, overlay;
    public boolean visible;
    public Animator showAnimator, hideAnimator;
    public long showTimeoutMs = 5000;
    public final Runnable hideAction = this::hideControls;

    public ControlsAnimator(View root) {
        this.root = root;
    }

    /** A view's width with its side margins; 0 for no view. */
    public static int measureWidth(View view) {
        if (view == null) return 0;
        int width = view.getWidth();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /** Restarts the countdown after which the controls hide. */
    public void resetHideTimer() {
        root.removeCallbacks(hideAction);
        if (showTimeoutMs > 0) root.postDelayed(hideAction, showTimeoutMs);
    }

    public void hideControls() {
        root.removeCallbacks(hideAction);
        if (hideAnimator != null) hideAnimator.start();
    }

    /** Minimal layout (visible set) shows only the primary row. */
    public void updateLayoutForSizeChange() {
        int others = visible ? View.GONE : View.VISIBLE;
        if (secondary != null) secondary.setVisibility(others);
        if (tertiary != null) tertiary.setVisibility(others);
    }

    public void onLayoutWidthChanged() {
        root.requestLayout();
    }
}
