/*
 * Routes layout change callbacks to one of six actions chosen by kind, and the target object's
 * class is fixed by that kind. Most branches compare new and old edges and act only when the size
 * or bounds really changed. Heavier work goes through view.post so it runs after the current
 * layout pass. Kind 1 decides whether the player controls fit inside the padded root and posts a
 * relayout runnable when that decision flips; any kind other than 0 to 4 is treated as a carousel
 * layout manager.
 */
package app.dispatch;

import Q2.LayoutTracker;
import Q2.OverlayPanel;

import android.view.View;
import android.view.ViewGroup;

import com.selvalio.android.MainActivity;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener
        implements View.OnLayoutChangeListener {
    /**
     * Branch selector: values 0 to 4 have cases, and every other value takes the carousel branch.
     */
    public final int kind;
    public final Object target;

    public LayoutChangeListener(
            int kind,
            Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(
            View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                PlayerControlsView controls = (PlayerControlsView) target;
                controls.getClass();
                // Only a change in width or height counts; a move that keeps the same size leaves
                // an open popup where it is.
                if (right - left != oldRight - oldLeft
                        || bottom - top != oldBottom - oldTop) {
                    android.widget.PopupWindow popup = controls.popup;
                    if (popup.isShowing()) {
                        controls.updatePopupSize();
                        // Places the popup against the right edge and above the anchor: e.g.
                        // controls 1080 wide, popup 400x300 and offset 16 give x 664 and y -316;
                        // -1 for width and height keeps the popup's current size.
                        int x = controls.getWidth() - popup.getWidth() - controls.popupOffset;
                        int y = -popup.getHeight() - controls.popupOffset;
                        popup.update(view, x, y, -1, -1);
                    }
                }
                return;
            case 1:
                ControlsAnimator animator = (ControlsAnimator) target;
                View root = animator.root;
                // Inner size excludes the root's own padding.
                int innerWidth = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
                int innerHeight = root.getHeight() - root.getPaddingBottom() - root.getPaddingTop();

                View primary = animator.primary;
                int measuredWidth = ControlsAnimator.measureWidth(primary);
                int leftPadding = primary != null ? primary.getPaddingLeft() + primary.getPaddingRight() : 0;
                // Primary width is measureWidth minus the view's horizontal padding; a null
                // primary gives 0 padding.
                int primaryWidth = measuredWidth - leftPadding;

                int heightSum;
                if (primary == null) {
                    heightSum = 0;
                } else {
                    heightSum = primary.getHeight();
                    ViewGroup.LayoutParams lp = primary.getLayoutParams();
                    if (lp instanceof ViewGroup.MarginLayoutParams margins) {
                        heightSum += margins.topMargin + margins.bottomMargin;
                    }
                }
                int padVertical = primary != null ? primary.getPaddingTop() + primary.getPaddingBottom() : 0;
                // Primary height includes its vertical margins when the layout params carry them
                // and then drops its vertical padding; a null primary gives 0.
                int primaryHeight = heightSum - padVertical;

                int toolbarWidth = ControlsAnimator.measureWidth(animator.secondary);
                int bufferWidth = ControlsAnimator.measureWidth(animator.tertiary);
                int rowWidth = toolbarWidth + bufferWidth;

                // The required width is the wider of the primary row and the secondary plus
                // tertiary row.
                int maxWidth = Math.max(primaryWidth, rowWidth);

                View overlay = animator.overlay;
                int overlayHeightSum;
                if (overlay == null) {
                    overlayHeightSum = 0;
                } else {
                    overlayHeightSum = overlay.getHeight();
                    ViewGroup.LayoutParams lp = overlay.getLayoutParams();
                    if (lp instanceof ViewGroup.MarginLayoutParams margins) {
                        overlayHeightSum += margins.topMargin + margins.bottomMargin;
                    }
                }

                // Switch layouts when the controls no longer fit inside the padded root.
                boolean shouldHide = innerWidth <= maxWidth
                        || innerHeight <= primaryHeight + 2 * overlayHeightSum;
                // Comparisons use <=, so an exact fit also counts as not fitting. E.g. inner width
                // 600 against rows of 300 and 350 (650) sets the flag, and the runnable is posted
                // only when the stored flag changes, not on every pass.
                if (animator.visible != shouldHide) {
                    animator.visible = shouldHide;
                    view.post(new ControlsLayoutRunnable(animator, 1));
                }

                boolean widthChanged = right - left != oldRight - oldLeft;
                // While the flag is false, a width change alone still posts runnable type 2.
                if (!animator.visible && widthChanged) {
                    view.post(new ControlsLayoutRunnable(animator, 2));
                }
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                // Only width changes reach onLayoutWidthChanged; height-only changes are ignored.
                if (right - left != oldRight - oldLeft) {
                    mainActivity.onLayoutWidthChanged();
                    return;
                }
                return;
            case 3:
                ((LayoutTracker) target).onLayoutChanged();
                return;
            case 4:
                ((OverlayPanel) target).updateLayout();
                return;
            default:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                // Any edge change, including a move that keeps the same size, posts
                // DispatchRunnable type 26 for the carousel manager.
                if (left != oldLeft
                        || top != oldTop
                        || right != oldRight
                        || bottom != oldBottom) {
                    view.post(new DispatchRunnable(26, carouselLayoutManager));
                    return;
                }
                return;
        }
    }
}
