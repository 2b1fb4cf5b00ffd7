package errors;

// Kotlin's kotlin.ExceptionsKt under a short name.
public final class Exceptions {
    private Exceptions() {
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
