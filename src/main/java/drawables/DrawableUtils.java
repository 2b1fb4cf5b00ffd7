package drawables;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.utils.IconicsDrawableExtensionsKt;

/** Sizing of icon drawables. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** Sets the icon's width and height to sizeDp density-independent pixels. */
    public static void applySize(IconicsDrawable drawable, int sizeDp) {
        IconicsDrawableExtensionsKt.setSizeDp(drawable, sizeDp);
    }
}
