package recycler;

import android.content.Context;

/** ItemDivider under the name the connections tab uses. */
public final class ListDivider extends ItemDivider {
    public ListDivider(Context context) {
        super(context);
    }
}
