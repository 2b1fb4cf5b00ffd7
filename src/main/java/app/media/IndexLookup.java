/*
 * Function that maps an Integer index to an item of source, with mode choosing how the item is
 * looked up.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import player.ItemGroup;

public final class IndexLookup implements Function1 {
    public final int mode;
    public final ItemGroup source;

    public IndexLookup(ItemGroup source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        int currentMode = this.mode;
        // The argument must be a non-null Integer, or the cast or the unboxing throws.
        int index = (int)(((Integer)value));
        switch(currentMode) {
            case 0: {
                // Mode 0 reads the items array directly, so an index out of range throws; any
                // other mode goes through itemAt.
                return this.source.items[index];
            }
            default: {
                return this.source.itemAt(index);
            }
        }
    }
}
