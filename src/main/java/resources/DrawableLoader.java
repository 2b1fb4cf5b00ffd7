/*
 * Loads a drawable by resource id through AppCompatResources rather than directly through the
 * context's resources.
 */
package resources;

// AppCompat's AppCompatResources.getDrawable under a short class name.
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
