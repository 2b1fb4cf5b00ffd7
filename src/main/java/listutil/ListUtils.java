package listutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Kotlin's listOf(element) (CollectionsKt) under an invented name.
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
