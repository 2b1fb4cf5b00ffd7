package drawer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

// DrawerLayout with the package-private members DispatchRunnable kind 19 (the library's peek step) uses:
// findDrawerWithGravity as e, and the children-canceled-touch flag as T_3.
public class PeekingDrawerLayout extends DrawerLayout {
    public boolean T_3;

    public PeekingDrawerLayout(Context context) {
        super(context);
    }

    /** The child drawer whose horizontal gravity, resolved for the layout direction, matches gravity; else null. */
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection());
            if ((childGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }
}
