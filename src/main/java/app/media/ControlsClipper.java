/*
 * Restyles the player's control buttons with rounded ripple backgrounds, and hides or restores a
 * fixed set of control views by clipping them rather than changing their visibility. The
 * constructor makes one view transparent and gives each button in the basic-controls row a ripple.
 * It then registers a single deferred update that reruns whenever the time bar, the button row or
 * their shared parent is laid out. setControlsVisible uses savedClipBounds as its only state: a
 * non-empty map means the controls are currently clipped, and an empty map means they are showing.
 */
package app.media;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.ui.PlayerView;

import com.selvalio.android.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.dispatch.DispatchRunnable;
import app.dispatch.LayoutChangeListener;
import kotlin.jvm.internal.Intrinsics;
import views.ViewBackgrounds;
import views.ViewTags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ControlsClipper {
    public final PlayerView playerView;
    public final View controlsView;
    /**
     * Maps each clipped view to the clip rect it had before clipping, or to null when it had none;
     * the map is emptied on every restore.
     */
    public final LinkedHashMap savedClipBounds;

    public ControlsClipper(PlayerView playerView, View controlsView) {
        this.playerView = playerView;
        this.controlsView = controlsView;
        savedClipBounds = new LinkedHashMap();

        // Sets the view with this id to a transparent background (color 0), and only when that
        // view exists in the layout.
        View av = playerView.findViewById(2131362166);
        if (av != null) av.setBackgroundColor(0);

        ViewGroup buttonsRow = playerView.findViewById(R.id.exo_basic_controls);
        if (buttonsRow != null) {
            int childCount = buttonsRow.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = buttonsRow.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(child, "getChildAt(...)");
                addRippleBackground(child);
            }

            View timeBar = this.playerView.findViewById(R.id.exo_progress);
            ViewParent grandparent = buttonsRow.getParent();
            View grandparentView = grandparent instanceof View ? (View) grandparent : null;

            // The update is wired only when the time bar and the button row have the same parent
            // view; otherwise no listeners are added.
            if (timeBar != null && grandparentView != null && timeBar.getParent() == grandparentView) {
                DeferredAction updateGroup = new DeferredAction(this, timeBar, buttonsRow, grandparentView);
                // The same listener instance is registered on all three views below, so a layout
                // change on any one of them reruns the same update.
                LayoutChangeListener listener = new LayoutChangeListener(3, updateGroup);
                grandparentView.addOnLayoutChangeListener(listener);
                timeBar.addOnLayoutChangeListener(listener);
                buttonsRow.addOnLayoutChangeListener(listener);
                // Posting queues one run of the update, so it happens at least once even if no
                // layout change ever fires.
                buttonsRow.post(new DispatchRunnable(17, updateGroup));
            }
        }
    }

    /**
     * Gives the view a ripple whose content is a rounded fill with a 24dp corner radius, scaled by
     * display density (24 × 2.0 = 48px on a density-2 screen). Any existing background is kept and
     * drawn over the fill.
     */
    public static void addRippleBackground(View view) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(-1728053248);
        background.setCornerRadius(24 * view.getResources().getDisplayMetrics().density);

        Drawable existingBg = view.getBackground();
        WeakHashMap tags = ViewTags.tags;
        // The old background was read before this call, which is what lets it survive into the
        // layered drawable below.
        ViewBackgrounds.setBackground(view, null);

        // Later layers draw over earlier ones, so the view's original background sits on top of
        // the new rounded fill.
        Drawable layers = (existingBg != null) ? new LayerDrawable(new Drawable[]{background, existingBg}) : background;
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(1157627903), layers, null));
    }

    // true clips the control views to an empty rect, false restores their saved clip bounds
    public final void setControlsVisible(boolean visible) {
        LinkedHashMap savedRects = this.savedClipBounds;
        // Returns early when the requested state already holds. With visible true and a non-empty
        // map, the controls are already clipped; with false and an empty map, there is nothing to
        // restore. Because of this guard, two true calls in a row save the original bounds only
        // once, and the second call cannot overwrite them with empty rects.
        if (visible == !savedRects.isEmpty()) {
            return;
        }
        if (!visible) {
            for (Map.Entry entry : (Set<Map.Entry>) savedRects.entrySet()) {
                ((View) entry.getKey()).setClipBounds((Rect) entry.getValue());
            }
            // Clearing the map marks the restored state, so the next true call saves fresh bounds.
            savedRects.clear();
            return;
        }
        // Ids that are missing from the current layout are skipped by the null check below.
        Iterable controlIds = CollectionsKt.listOf(new Integer[]{
                R.id.exo_basic_controls,
                R.id.exo_extra_controls,
                R.id.exo_progress,
                R.id.exo_duration,
                R.id.exo_position
        });
        ArrayList views = new ArrayList();
        for (Object idInt : (Iterable) controlIds) {
            int id = ((Number) idInt).intValue();
            View v = this.playerView.findViewById(id);
            if (v != null) {
                views.add(v);
            }
        }
        // The view passed as controlsView is removed from the list, so it is never clipped here.
        ArrayList targetViews = (ArrayList) CollectionsKt.minus(views, this.controlsView);
        int size = targetViews.size();
        for (int i = 0; i < size; i++) {
            Object element = targetViews.get(i);
            View view = (View) element;
            Rect oldRect = view.getClipBounds();
            // Stores a copy of the old rect, or null when the view had no clip bounds, so the
            // restore step puts back exactly what was there before.
            savedRects.put(view, oldRect != null ? new Rect(oldRect) : null);
            // An empty rect clips away all drawing, which hides the view while its size and
            // position stay in the layout.
            view.setClipBounds(new Rect());
        }
    }
}
