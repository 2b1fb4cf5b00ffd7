/*
 * Serves three unrelated callbacks from one object whose four Object fields are filled differently
 * by each constructor. measure builds one track candidate per format in a group and marks which
 * formats fit within a pixel limit derived from the viewport. cancelAnimation stops a fragment
 * view's animation and ends its container's view transition. onApplyWindowInsets either records
 * base insets for the main activity and updates its system bar controller (kind 0) or applies
 * derived insets to two views (any other kind).
 */
package app.ads;

import collect.EmptyList;
import collect.ListBuilder;
import collect.NavItemFactory;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import trackselection.MeasureListener;
import trackselection.Parameters;
import trackselection.TrackCandidate;

import signal.AnimationCanceller;

import android.graphics.Point;
import android.util.Log;
import android.view.View;

import app.download.EdgeInsets;

import com.selvalio.android.MainActivity;
import com.google.android.gms.internal.measurement.A1_2;

import java.io.Serializable;

import fragment.AnimationInfo;
import androidx.fragment.app.FragmentManager;
import fragment.FragmentHost;
import fragment.Operation;

import media.TrackFormat;
import media.TrackGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import util.PlaybackUtils;

/**
 * Grouped callbacks: window insets, track candidates and animation cancellation.
 */
public final class ViewCallbacks implements OnApplyWindowInsetsListener, MeasureListener, AnimationCanceller {
    /**
     * Read only by onApplyWindowInsets: 0 records insets for MainActivity, anything else applies
     * them to two views; measure and cancelAnimation ignore it.
     */
    public final int kind;
    public final Object view;
    public final Object state;
    public final Object other;
    public final Object extra;

    /**
     * Kind 2 form: view and other are the two target views, and state and extra their stored
     * EdgeInsets; the third argument is not kept.
     */
    public ViewCallbacks(View view, EdgeInsets state, EdgeInsets unusedInsets, View other, EdgeInsets extra) {
        this.kind = 2;
        this.view = view;
        this.state = state;
        this.other = other;
        this.extra = extra;
    }

    /**
     * Kind 3 form for cancelAnimation: state takes the FragmentHost and other the AnimationInfo,
     * matching the casts there.
     */
    public ViewCallbacks(View view, AnimationInfo other, FragmentHost state, Operation operation) {
        this.kind = 3;
        this.view = view;
        this.state = state;
        this.other = other;
        this.extra = operation;
    }

    /**
     * General form; for measure, state is the Parameters, other the String given to each
     * candidate, extra an int[] indexed by group, and view an optional Point viewport.
     */
    public ViewCallbacks(Object state, Serializable other, Object extra, Object view, int kind) {
        this.kind = kind;
        this.state = state;
        this.other = other;
        this.extra = extra;
        this.view = view;
    }

    @Override
    public EmptyList measure(int groupIndex, TrackGroup group, int[] formatSupport) {
        int type = ((int[]) this.extra)[groupIndex];
        Parameters p = (Parameters) this.state;
        Point vp = (Point) this.view;
        int w;
        // A non-null Point overrides the viewport size from Parameters.
        if (vp != null) {
            w = vp.x;
        } else {
            w = p.viewportWidth;
        }
        int h;
        if (vp != null) {
            h = vp.y;
        } else {
            h = p.viewportHeight;
        }
        boolean flag = p.orientationFlag;
        int maxPixels = Integer.MAX_VALUE;
        // An unbounded viewport dimension leaves maxPixels at MAX_VALUE, so every format later
        // counts as within the limit.
        if (w != Integer.MAX_VALUE && h != Integer.MAX_VALUE) {
            for (int i = 0; i < group.length; i++) {
                TrackFormat format = group.formats[i];
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int bestW = w;
                        int bestH = h;
                        // With orientationFlag set, the viewport is rotated when its orientation
                        // differs from the format's: a 1280x720 format against a 1080x1920
                        // viewport is checked against 1920x1080.
                        if (flag && (width > height) != (w > h)) {
                            bestW = h;
                            bestH = w;
                        }
                        int b;
                        Point pt;
                        // Cross-multiplying compares aspect ratios without division; a format at
                        // least as wide as the viewport is fitted to the viewport's width,
                        // otherwise to its height.
                        if (width * bestH >= height * bestW) {
                            b = PlaybackUtils.scaleDimension(height * bestW, width);
                            pt = new Point(bestW, b);
                        } else {
                            b = PlaybackUtils.scaleDimension(width * bestH, height);
                            pt = new Point(b, bestH);
                        }
                        int pixels = width * height;
                        // A format qualifies when it reaches 98% of the fitted size in both
                        // dimensions, with the threshold truncated: for a fitted 1920x1080, a
                        // 1900x1070 format passes since 1900 >= 1881 and 1070 >= 1058. maxPixels
                        // becomes the smallest pixel count among qualifying formats.
                        if (width >= (int) ((float) pt.x * 0.98f)) {
                            if (height >= (int) ((float) pt.y * 0.98f)) {
                                if (pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                }
            }
        }
        ListBuilder listBuilder = NavItemFactory.create();
        for (int i = 0; i < group.length; i++) {
            TrackFormat format = group.formats[i];
            int width = format.width;
            int pixels;
            // A format with unknown width or height gets pixel count -1 and falls outside any
            // finite limit.
            if (width != -1 && format.height != -1) {
                pixels = width * format.height;
            } else {
                pixels = -1;
            }
            boolean withinLimit;
            // Formats at or below the smallest qualifying size are within the limit: with
            // 1280x720, 1920x1080 and 3840x2160 where 1920x1080 is the smallest that qualifies,
            // only 3840x2160 is out.
            if (maxPixels != Integer.MAX_VALUE) {
                if (pixels != -1 && pixels <= maxPixels) {
                    withinLimit = true;
                } else {
                    withinLimit = false;
                }
            } else {
                withinLimit = true;
            }
            // Each candidate keeps its group and format index, that format's support value, and
            // the per-group type taken from extra.
            listBuilder.add(new TrackCandidate(groupIndex, group, i, p, formatSupport[i], (String) this.other, type, withinLimit));
        }
        return listBuilder.build();
    }

    @Override
    public void cancelAnimation() {
        FragmentHost host = (FragmentHost) this.state;
        Intrinsics.checkNotNullParameter(host, "this$0");
        AnimationInfo animationInfo = (AnimationInfo) this.other;
        Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
        Operation operation = (Operation) this.extra;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        View view = (View) this.view;
        // endViewTransition releases the view the container was holding for the transition once
        // its animation is cleared; animationInfo.cancel() runs after both.
        view.clearAnimation();
        host.container.endViewTransition(view);
        animationInfo.cancel();
        // Level 2 matches Log.VERBOSE, the level of the log call below.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        final Object extra = this.extra;
        final Object other = this.other;
        final Object state = this.state;
        final Object target = this.view;
        switch (this.kind) {
            case 0:
                int i = MainActivity.firstMenuIdBase;
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                // Kind 0: state and other are ObjectRef holders that receive the computed base
                // insets and the converted insets for type mask 8; extra is the MainActivity and
                // view the view whose visibility is checked.
                EdgeInsets base = A1_2.K(insets, false);
                ((ObjectRef) state).element = base;
                Insets navInsets = insets.getInsets(8);
                Intrinsics.checkNotNullExpressionValue(navInsets, "getInsets(...)");
                ((ObjectRef) other).element = A1_2.P(navInsets);
                MainActivity activity = (MainActivity) extra;
                PendingState controller = activity.systemBarsController;
                // The controller may be absent; when present it is set visible only while the
                // target view is VISIBLE (0).
                if (controller != null) {
                    controller.setVisible(((View) target).getVisibility() == 0);
                }
                // Both branches return the insets unchanged, so they are not consumed here.
                return insets;
            default:
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                // Other kinds: two different copies of the same base insets go to the target view
                // with state and to other with extra.
                EdgeInsets base2 = A1_2.K(insets, true);
                EdgeInsets padded = EdgeInsets.copy(base2, 7);
                EdgeInsets margined = EdgeInsets.copy(base2, 13);
                A1_2.c((View) target, (EdgeInsets) state, padded);
                A1_2.d((View) other, (EdgeInsets) extra, margined);
                return insets;
        }
    }
}
