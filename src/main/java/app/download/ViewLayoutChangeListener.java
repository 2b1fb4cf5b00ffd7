/*
 * Layout-change listener that calls FragmentBundleHelper.applyInsets again with the holder, three
 * views and two EdgeInsets it was built with. It does so only when the view's bounds differ from
 * the previous layout.
 */
package app.download;

import android.view.View;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.android.gms.internal.measurement.FragmentBundleHelper;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Passed to applyInsets as is; this class never writes it.
     */
    public final ObjectRef insetsTarget;
    public final View firstView;
    public final View secondView;
    public final EdgeInsets firstState;
    public final View thirdView;
    public final EdgeInsets secondState;

    public ViewLayoutChangeListener(ObjectRef objectRef, View view, View view2, EdgeInsets edgeInsets, View view3, EdgeInsets edgeInsets2) {
        this.insetsTarget = objectRef;
        this.firstView = view;
        this.secondView = view2;
        this.firstState = edgeInsets;
        this.thirdView = view3;
        this.secondState = edgeInsets2;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only re-apply insets when the bounds actually changed.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            // Example: a view moving from top 0 to top 24 triggers this, but a layout pass with
            // identical bounds does not.
            FragmentBundleHelper.applyInsets(this.insetsTarget, this.firstView, this.secondView, this.firstState, this.thirdView, this.secondState);
        }
    }
}
