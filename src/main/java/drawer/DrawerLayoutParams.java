package drawer;

import androidx.drawerlayout.widget.DrawerLayout;

// DrawerLayout.LayoutParams under a short name, with its package-private isPeeking flag as peeking.
public class DrawerLayoutParams extends DrawerLayout.LayoutParams {
    public boolean peeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
