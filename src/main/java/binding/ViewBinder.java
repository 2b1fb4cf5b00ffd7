package binding;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Navigation UI's NavigationUI helpers under the name the drawer's item listener (CallbackAdapter) calls, and media3's
// PlayerView.switchTargetView (bind), which the player case of the merged TaskDispatcher calls.
public final class ViewBinder {
    private ViewBinder() {
    }

    /** Navigates to the item's destination; false when the controller has none for it. */
    public static boolean navigate(MenuItem item, NavController navController) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }

    /**
     * The bottom sheet behaviour of the nearest enclosing view laid out by a CoordinatorLayout, or null (NavigationUI's
     * internal findBottomSheetBehavior).
     */
    public static BottomSheetBehavior findBottomSheet(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? findBottomSheet((View) parent) : null;
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        return behavior instanceof BottomSheetBehavior ? (BottomSheetBehavior) behavior : null;
    }

    /** Moves the player onto the view (media3's PlayerView.switchTargetView from no view); a null view leaves it on none. */
    public static void bind(androidx.media3.common.Player player, androidx.media3.ui.PlayerView view) {
        androidx.media3.ui.PlayerView.switchTargetView(player, null, view);
    }
}
