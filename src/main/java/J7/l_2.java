package J7;

// Kotlin's kotlin.collections.CollectionsKt under its short name: U() is collectionSizeOrDefault.
public final class l_2 {
    private l_2() {
    }

    public static int U(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
