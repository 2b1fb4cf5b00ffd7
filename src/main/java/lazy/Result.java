package lazy;

// Kotlin's LazyKt under an invented name: of is LazyKt.lazy, its answer wrapped as the models read it (I7.e_2).
public final class Result {
    private Result() {
    }

    public static LazyValue of(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new I7.e_2(kotlin.LazyKt.lazy(mode, initializer));
    }
}
