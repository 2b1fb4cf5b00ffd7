package com.bumptech.glide;

import java.util.List;

import lists.IntList;

// Kotlin's CollectionsKt.build (the end of buildList) under the short name R8 gave it in this package.
public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    public static List build(IntList list) {
        return kotlin.collections.CollectionsKt.build(list.builder);
    }
}
