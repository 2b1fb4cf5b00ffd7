package collections;

// Kotlin's kotlin.collections.EmptyList under its name in an invented package.
public final class EmptyList {
    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
