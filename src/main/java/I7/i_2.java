package I7;

// Kotlin's Result.Failure under its short name, holding the one that ResultKt makes.
public final class i_2 {
    public final Object failure;

    public i_2(Object failure) {
        this.failure = failure;
    }
}
