package assembly;

import options.ItemOptions;
import sources.ItemSource;

/** The holder app.support.TaggedWrapper's HolderFactory case makes: the source with its options. */
public class AssembledItem {
    public final ItemSource source;
    public final ItemOptions options;

    public AssembledItem(ItemSource source, ItemOptions options) {
        this.source = source;
        this.options = options;
    }
}
