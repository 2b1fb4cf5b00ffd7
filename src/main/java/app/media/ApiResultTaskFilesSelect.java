/*
 * Gives several unrelated Material widgets accessibility behaviour through one S.b_2 subclass:
 * kind picks the widget, and target holds the object whose state is read. Each override switches
 * on kind. c adds checked state to events for kind 3, d fills node info for kinds 0 to 4 plus a
 * dismissable default, and g handles dismissal only for kind 5. The default branch of d and kind 5
 * in g use the same action id. A target whose class does not match its kind fails with
 * ClassCastException when cast.
 */
package app.media;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTaskFilesSelect extends S.b_2 {
    /**
     * Selects the branch in c, d and g; values 0 to 4 have their own cases in d, and any other
     * value takes the dismissable default there.
     */
    public final int kind;
    /**
     * Cast on every call rather than at construction, so the widget's current state is what gets
     * reported.
     */
    public final Object target;

    public ApiResultTaskFilesSelect(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // S.b_2
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 3:
                // The superclass fills the event first, so the checked flag is written after
                // whatever it adds.
                super.c(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).isChecked());
                return;
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }

    @Override // S.b_2
    public final void d(View view, T.d_2 info) {
        AccessibilityNodeInfo accessibilityNodeInfo;
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "host");
                accessibilityNodeInfo = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(true);
                // selected may be null; comparing against TRUE reports null and false alike as not
                // checked.
                accessibilityNodeInfo.setChecked(Intrinsics.areEqual(((VideoMenuItem) obj).selected, Boolean.TRUE));
                return;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                // Stays -1 when view is not a MaterialButton or is not found among the group's
                // children.
                int index = -1;
                if (view instanceof MaterialButton) {
                    int position = 0;
                    // Counts only visible MaterialButton children ahead of view, so hidden buttons
                    // and other views don't shift the position; for children [visible button, gone
                    // button, text view, view] the result is 1.
                    for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                        if (materialButtonToggleGroup.getChildAt(child) == view) {
                            index = position;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton) && materialButtonToggleGroup.getChildAt(child).getVisibility() != 8) {
                            position++;
                        }
                    }
                }
                info.j(K2.T_2.z(0, 1, index, 1, false, ((MaterialButton) view).isChecked()));
                return;
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                com.google.android.material.datepicker.MaterialCalendar picker = (com.google.android.material.datepicker.MaterialCalendar) obj;
                // Picks one of two strings by whether the day selector frame is visible (0 is
                // View.VISIBLE); requireView throws if the calendar's view has not been created.
                info.k(picker.requireView().findViewById(com.google.android.material.R.id.mtrl_calendar_day_selector_frame).getVisibility() == 0 ? picker.getString(2132017609) : picker.getString(2132017607));
                return;
            case 3:
                accessibilityNodeInfo = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            case 4:
                accessibilityNodeInfo = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) obj).getItemData().isCheckable());
                return;
            default:
                accessibilityNodeInfo = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Adds action 1048576, the same id that g accepts for kind 5 to dismiss the bar.
                info.a(1048576);
                accessibilityNodeInfo.setDismissable(true);
                return;
        }
    }

    @Override // S.b_2
    public boolean g(View view, int action, Bundle bundle) {
        boolean handled;
        switch (this.kind) {
            case 5:
                // Any other action goes to the superclass so its default handling stays in place.
                if (action == 1048576) {
                    ((com.google.android.material.snackbar.BaseTransientBottomBar) this.target).dismiss();
                    handled = true;
                } else {
                    handled = super.g(view, action, bundle);
                }
                return handled;
            default:
                return super.g(view, action, bundle);
        }
    }
}
