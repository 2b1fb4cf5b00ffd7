// Stand-in for the iconics Google Material icon constants under the short name app.icons.IconKind
// that the image viewer imports (mikepenz iconics is not served).
package app.icons;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;

public enum IconKind implements IIcon {
    gmf_image(GoogleMaterial.Icon.gmf_image);

    private final IIcon icon;

    IconKind(IIcon icon) {
        this.icon = icon;
    }

    @Override
    public String getName() {
        return icon.getName();
    }

    @Override
    public char getCharacter() {
        return icon.getCharacter();
    }
}
