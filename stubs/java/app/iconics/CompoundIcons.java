// Stand-in for iconics-views' CompoundIconsBundle (mikepenz iconics is not served): the four icons of a
// compound drawable that SupportUtils.applyIconicsAttributes reads from a view's attributes.
package app.iconics;

import app.icons.IconDrawable;

public class CompoundIcons {
    public IconDrawable startIcon;
    public IconDrawable topIcon;
    public IconDrawable endIcon;
    public IconDrawable bottomIcon;
}
