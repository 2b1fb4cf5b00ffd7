// Stand-in for the iconics-core IconicsDrawable colour setter under the short name R8 gave it
// (com.bumptech.glide.IconStyling; mikepenz iconics is not served).
package com.bumptech.glide;

import drawables.IconDrawable;

public final class IconStyling {
    private IconStyling() {
    }

    public static void setColor(IconDrawable drawable, int color) {
        drawable.setColor(color);
    }
}
