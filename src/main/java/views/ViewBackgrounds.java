package views;

// AndroidX core's ViewCompat.setBackground under a short class name.
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewBackgrounds {
    private ViewBackgrounds() {
    }

    public static void setBackground(View view, Drawable background) {
        ViewCompat.setBackground(view, background);
    }
}
