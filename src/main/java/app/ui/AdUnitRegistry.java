package app.ui;

import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

import com.mikepenz.iconics.IconicsDrawable;

/** Icon drawable sizing under the name the screens call. */
public final class AdUnitRegistry {
    private AdUnitRegistry() {
    }

    /** Makes the icon dp wide and high (the sizeDp of iconics). */
    public static void setSize(IconicsDrawable drawable, int dp) {
        drawable.setSizePx(drawable.dpToPx(dp));
    }

    public static void setSizeDp(IconicsDrawable drawable, int dp) {
        setSize(drawable, dp);
    }

    /** Lets an options menu show its items' icons in the overflow as well. */
    public static void showMenuIcons(Menu menu) {
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
    }
}
