package recycler;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** The divider between the rows of a task's detail lists: a vertical DividerItemDecoration. */
public class ItemDivider extends DividerItemDecoration {
    /** The orientation the one-argument constructor gives the divider. */
    public static final Object DEFAULTS = VERTICAL;

    public ItemDivider(Context context) {
        super(context, VERTICAL);
    }
}
