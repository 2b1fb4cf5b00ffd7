package app.ui;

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
}
