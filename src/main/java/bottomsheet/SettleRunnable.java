package bottomsheet;

import app.reflect.PrivateFields;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Material's BottomSheetBehavior.StateSettlingTracker (private in the library), which DispatchRunnable kind 7 names:
// the target state and whether a settle step is posted on the sheet's view.
public final class SettleRunnable {
    public boolean posted;
    public int state;
    public final BottomSheetBehavior sheet;
    public final View view;
    /** The settle step posted on the view: a tasks.DispatchRunnable of kind 7 on this tracker. */
    public Runnable step;

    public SettleRunnable(BottomSheetBehavior sheet, View view) {
        this.sheet = sheet;
        this.view = view;
    }

    /** Posts one settle step towards targetState on the next animation frame, unless one is posted. */
    public void settle(int targetState) {
        this.state = targetState;
        if (!posted) {
            view.postOnAnimation(step);
            posted = true;
        }
    }

    /** The behaviour's drag helper (a package-private field of BottomSheetBehavior). */
    public ViewDragHelper dragHelper() {
        return (ViewDragHelper) PrivateFields.get(sheet, BottomSheetBehavior.class, "viewDragHelper");
    }
}
