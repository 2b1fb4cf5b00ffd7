package drawer;

import androidx.customview.widget.ViewDragHelper;

// DrawerLayout.ViewDragCallback's peek runnable (private in the library), which DispatchRunnable kind 19 names: the
// drawer layout, the edge gravity and the drag helper that slides the drawer out.
public final class DrawerPeekRunnable {
    public final PeekingDrawerLayout drawerLayout;
    public final int gravity;
    public final ViewDragHelper dragHelper;

    public DrawerPeekRunnable(PeekingDrawerLayout drawerLayout, int gravity, ViewDragHelper dragHelper) {
        this.drawerLayout = drawerLayout;
        this.gravity = gravity;
        this.dragHelper = dragHelper;
    }
}
