package app.coordinator;

// coordinatorlayout's CoordinatorLayout.LayoutParams under an invented name.
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildLayoutParams extends CoordinatorLayout.LayoutParams {
    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
