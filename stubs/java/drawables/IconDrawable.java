// Stand-in for the iconics-core IconicsDrawable as the app's Java code uses it (mikepenz iconics is
// not served by any reachable registry): the Java callers switch redrawing off and on through a
// public flag around a batch of changes, and set a padding. It draws through the IconicsDrawable
// stand-in in com.mikepenz.iconics. app.drawable.IconDrawable and app.drawables.IconDrawable are
// the same drawable under the names other files import.
package drawables;

import android.content.Context;
import android.graphics.Rect;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

public class IconDrawable extends IconicsDrawable {
    /** While false, invalidateSelf does nothing, so several changes redraw once. */
    public boolean invalidationEnabled = true;

    /** The same switch under the name the image viewer uses. */
    public boolean animating = true;

    private int paddingPx;

    public IconDrawable(Context context, IIcon icon) {
        super(context, icon);
    }

    @Override
    public void invalidateSelf() {
        if (invalidationEnabled && animating) {
            super.invalidateSelf();
        }
    }

    /** Space in pixels kept free on every side of the icon. */
    public void setPadding(int px) {
        if (paddingPx != px) {
            paddingPx = px;
            invalidateSelf();
        }
    }

    public int getPadding() {
        return paddingPx;
    }

    @Override
    public boolean getPadding(Rect padding) {
        padding.set(paddingPx, paddingPx, paddingPx, paddingPx);
        return paddingPx != 0;
    }
}
