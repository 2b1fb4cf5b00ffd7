// Stand-in for the iconics-core IconicsDrawable under the name app.icons.IconDrawable that the iconics attribute
// reader's callers use (mikepenz iconics is not served): the same drawable as drawables.IconDrawable.
package app.icons;

import android.content.Context;

import com.mikepenz.iconics.typeface.IIcon;

public class IconDrawable extends drawables.IconDrawable {
    public IconDrawable(Context context, IIcon icon) {
        super(context, icon);
    }
}
