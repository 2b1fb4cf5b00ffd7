/*
 * Insets listener that saves each WindowInsetsCompat in the holder, then applies it through
 * FragmentBundleHelper.applyInsets to three views with two EdgeInsets, in constructor order.
 */
package app.download;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.android.gms.internal.measurement.FragmentBundleHelper;

// Keeps the latest window insets and re-applies them to the views.
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final ObjectRef insetsRef;
    public final View bodyView;
    public final View anchorView;
    public final EdgeInsets anchorState;
    public final View footerView;
    public final EdgeInsets footerState;

    public WindowInsetsListener(ObjectRef objectRef, View view, View view2, EdgeInsets edgeInsets, View view3, EdgeInsets edgeInsets2) {
        this.insetsRef = objectRef;
        // The first view argument goes to anchorView and the second to bodyView, which is the
        // order in which applyInsets receives them.
        this.anchorView = view;
        this.bodyView = view2;
        this.anchorState = edgeInsets;
        this.footerView = view3;
        this.footerState = edgeInsets2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Stored before applying, so applyInsets reads the new value through the holder.
        this.insetsRef.element = windowInsetsCompat;
        FragmentBundleHelper.applyInsets(this.insetsRef, this.anchorView, this.bodyView, this.anchorState, this.footerView, this.footerState);
        // Returns the same insets rather than consuming them.
        return windowInsetsCompat;
    }
}
