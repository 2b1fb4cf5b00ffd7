// Stand-in for the iconics-core IconicsDrawable under the name u7.IconDrawable that the app's theme colour callback
// casts to (mikepenz iconics is not served): the same drawable as drawables.IconDrawable; i() sets its padding in pixels.
package u7;

import android.content.Context;

import com.mikepenz.iconics.typeface.IIcon;

public class IconDrawable extends icons.IconDrawable {
    public IconDrawable(Context context, IIcon icon) {
        super(context, icon);
    }

    public void i(int paddingPx) {
        setPadding(paddingPx);
    }
}
