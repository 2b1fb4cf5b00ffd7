package I7;

// Kotlin's Result under its short name: a() is exceptionOrNull.
public final class j {
    private j() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
