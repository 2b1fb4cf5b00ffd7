package lazy;

// Kotlin's LazyThreadSafetyMode under its invented name.
public final class ThreadSafetyMode {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private ThreadSafetyMode() {
    }
}
