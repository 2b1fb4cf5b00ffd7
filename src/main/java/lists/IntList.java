package lists;

import java.util.List;

// Kotlin's list builder (kotlin.collections.builders.ListBuilder, as buildList makes it) under a short name, wrapping
// the one CollectionsKt.createListBuilder makes.
public final class IntList {
    public final List builder = kotlin.collections.CollectionsKt.createListBuilder();

    public boolean add(int value) {
        return builder.add(value);
    }
}
