/*
 * Recomputes the paddings of the top, content, bottom and navigation views from the latest
 * system-bar and keyboard insets. Both inset values are read from shared Ref holders at each call,
 * so whatever was last stored in them takes effect, and each view is handed with its stored base
 * insets and the new padding to A1_2.d. update, setVisible and invoke all run the same computation
 * with one boolean that decides which view takes the bottom inset.
 */
package app.ads;

import app.download.EdgeInsets;

import android.view.View;

import com.selvalio.android.MainActivity;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.material.navigation.NavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class InsetsListener implements Function1, PendingState {
    public final Ref.ObjectRef safeInsetsRef;

    public final MainActivity activity;

    public final View topView;

    public final EdgeInsets topViewInsets;
    public final View contentView;
    public final EdgeInsets contentViewInsets;

    public final View bottomView;

    public final EdgeInsets bottomViewInsets;

    public final NavigationView navigationView;

    public final EdgeInsets navigationViewInsets;
    public final Ref.ObjectRef imeInsetsRef;

    public InsetsListener(Ref.ObjectRef safeInsetsRef, Ref.ObjectRef imeInsetsRef, MainActivity activity, View topView, EdgeInsets topViewInsets, View contentView, EdgeInsets contentViewInsets, View bottomView, EdgeInsets bottomViewInsets, NavigationView navigationView, EdgeInsets navigationViewInsets) {
        this.safeInsetsRef = safeInsetsRef;
        this.imeInsetsRef = imeInsetsRef;
        this.activity = activity;
        this.topView = topView;
        this.topViewInsets = topViewInsets;
        this.contentView = contentView;
        this.contentViewInsets = contentViewInsets;
        this.bottomView = bottomView;
        this.bottomViewInsets = bottomViewInsets;
        this.navigationView = navigationView;
        this.navigationViewInsets = navigationViewInsets;
    }

    /** Reapplies the bars and paddings; the argument tells whether the ad space shows. */
    public final void update(boolean adSpaceVisible) {
        invoke(Boolean.valueOf(adSpaceVisible));
    }

    @Override
    public final void setVisible(boolean adSpaceVisible) {
        invoke(Boolean.valueOf(adSpaceVisible));
    }

    @Override
    public final Object invoke(Object obj) {
        int topInset;
        boolean keyboardVisible = ((Boolean) obj).booleanValue();
        int menuIdBase = MainActivity.firstMenuIdBase;
        EdgeInsets safeInsets = (EdgeInsets) this.safeInsetsRef.element;
        EdgeInsets imeInsets = (EdgeInsets) this.imeInsetsRef.element;
        MainActivity mainActivity = this.activity;
        boolean lightStatusBar = mainActivity.lightStatusBar;
        // Example: a safe bottom of 48 and a keyboard bottom of 300 give 300, so the bottom edge
        // clears whichever is taller.
        int max = Math.max(safeInsets.bottom, imeInsets.bottom);
        // With lightStatusBar set, the top view gets no top padding and the content view only the
        // keyboard's bottom inset.
        if (lightStatusBar) {
            topInset = 0;
        } else {
            topInset = safeInsets.top;
        }
        EdgeInsets topPadding = new EdgeInsets(0, topInset, 0, 0, 13);
        EdgeInsets contentPadding;
        if (lightStatusBar) {
            contentPadding = new EdgeInsets(0, 0, 0, imeInsets.bottom, 7);
        } else {
            // When the flag is false the content view takes the bottom inset; when true it takes
            // none and the bottom view below takes it instead, so it is applied to just one of
            // them.
            contentPadding = new EdgeInsets(safeInsets.left, 0, safeInsets.right, keyboardVisible ? 0 : max, 2);
        }
        A1_2.d(this.topView, this.topViewInsets, topPadding);
        A1_2.d(this.contentView, this.contentViewInsets, contentPadding);
        A1_2.d(this.bottomView, this.bottomViewInsets, new EdgeInsets(safeInsets.left, 0, safeInsets.right, keyboardVisible ? max : 0, 2));
        // The navigation view gets the safe insets unchanged, with no keyboard inset.
        A1_2.d(this.navigationView, this.navigationViewInsets, safeInsets);
        return Unit.INSTANCE;
    }
}
