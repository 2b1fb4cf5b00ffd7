// Stand-in for iconics' sizeDp setter under the short name b6.ItemClickListener (mikepenz iconics is not served):
// p() sizes the icon drawable stand-in through app.ui.AdUnitRegistry.
package b6;

import com.mikepenz.iconics.IconicsDrawable;

public final class ItemClickListener {
    private ItemClickListener() {
    }

    public static void p(IconicsDrawable drawable, int dp) {
        app.ui.AdUnitRegistry.setSize(drawable, dp);
    }
}
