// Stand-in for iconics-views' IconicsAttrsExtractor (mikepenz iconics is not served): reads one icon's
// attributes from a view's typed array, each given by its index in the styleable. The stand-in's icons have
// no offsets, contour, background, shadow or animations, so it reads the icon name, size, colour and padding.
package app.attrs;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import app.icons.IconDrawable;
import app.icons.Icons;

import com.mikepenz.iconics.Iconics;

public class IconAttributeReader {
    private final Resources resources;
    private final Resources.Theme theme;
    private final TypedArray typedArray;
    private final int iconId;
    private final int sizeId;
    private final int colorId;
    private final int paddingId;

    public IconAttributeReader(Resources resources, Resources.Theme theme, TypedArray typedArray, int iconId, int sizeId,
            int colorId, int paddingId, int offsetXId, int offsetYId, int contourColorId, int contourWidthId,
            int backgroundColorId, int cornerRadiusId, int backgroundContourColorId, int backgroundContourWidthId,
            int shadowRadiusId, int shadowDxId, int shadowDyId, int shadowColorId, int animationsId, int autoMirrorId) {
        this.resources = resources;
        this.theme = theme;
        this.typedArray = typedArray;
        this.iconId = iconId;
        this.sizeId = sizeId;
        this.colorId = colorId;
        this.paddingId = paddingId;
    }

    /**
     * The icon named by the attributes, or base when they name none; null when neither is there. Size,
     * colour and padding are applied to a named icon, or to base when one of them is given.
     */
    public IconDrawable readIcon(IconDrawable base, boolean withOffsets) {
        IconDrawable icon = base;
        String name = typedArray.getString(iconId);
        Context context = Iconics.INSTANCE.getApplicationContext();
        if (name != null && !name.isEmpty() && context != null) {
            for (Icons candidate : Icons.values()) {
                if (candidate.getName().equals(name)) {
                    icon = new IconDrawable(context, candidate);
                    if (base != null) {
                        icon.setColor(base.getColor());
                        icon.setSizePx(base.getSizePx());
                        icon.setPadding(base.getPadding());
                    }
                }
            }
        }
        if (icon == null) {
            return null;
        }
        if (typedArray.hasValue(sizeId)) {
            icon.setSizePx(typedArray.getDimensionPixelSize(sizeId, -1));
        }
        if (typedArray.hasValue(colorId)) {
            icon.setColor(typedArray.getColor(colorId, icon.getColor()));
        }
        if (typedArray.hasValue(paddingId)) {
            icon.setPadding(typedArray.getDimensionPixelSize(paddingId, 0));
        }
        return icon;
    }
}
