package J7;

// Kotlin's EmptyList under its short name: C is its instance.
public final class q_2 {
    public static final java.util.List C = kotlin.collections.CollectionsKt.emptyList();

    private q_2() {
    }
}
