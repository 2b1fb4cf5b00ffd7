// Stand-in for the iconics FontAwesome icon constants under the short name app.icons.Icons that the
// app's Java code imports (mikepenz iconics is not served); each draws as its FontAwesome stand-in.
package app.icons;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

public enum Icons implements IIcon {
    faw_arrow_circle_down(FontAwesome.Icon.faw_arrow_circle_down),
    faw_arrow_circle_up(FontAwesome.Icon.faw_arrow_circle_up),
    faw_arrow_down(FontAwesome.Icon.faw_arrow_down),
    faw_arrow_up(FontAwesome.Icon.faw_arrow_up),
    faw_check(FontAwesome.Icon.faw_check),
    faw_list(FontAwesome.Icon.faw_list),
    faw_sign_out_alt(FontAwesome.Icon.faw_sign_out_alt),
    faw_spell_check(FontAwesome.Icon.faw_spell_check),
    faw_stop_circle(FontAwesome.Icon.faw_stop_circle),
    faw_sync(FontAwesome.Icon.faw_sync),
    faw_trash_alt(FontAwesome.Icon.faw_trash_alt);

    private final IIcon icon;

    Icons(IIcon icon) {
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
