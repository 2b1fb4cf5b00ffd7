/*
 * Static entry point to AppCompat's color state list lookup; the private constructor keeps the
 * class from being instantiated.
 */
package colors;

// AppCompat's AppCompatResources.getColorStateList under a short class name.
import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
