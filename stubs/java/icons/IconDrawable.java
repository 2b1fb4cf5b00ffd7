// Stand-in for the iconics-core IconicsDrawable under the name icons.IconDrawable that the app's callbacks cast to
// (mikepenz iconics is not served): the same drawable as drawables.IconDrawable.
package icons;

import android.content.Context;

import com.mikepenz.iconics.typeface.IIcon;

public class IconDrawable extends drawables.IconDrawable {
    public IconDrawable(Context context, IIcon icon) {
        super(context, icon);
    }
}
