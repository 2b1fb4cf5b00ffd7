// Stand-in for the iconics FontAwesome icon constants under the short name A7.b_2 (mikepenz iconics is not served).
package A7;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

public final class b_2 {
    public static final IIcon faw_chevron_right = FontAwesome.Icon.faw_chevron_right;
    public static final IIcon faw_file_alt = FontAwesome.Icon.faw_file_alt;
    public static final IIcon faw_rss = FontAwesome.Icon.faw_rss;

    private b_2() {
    }
}
