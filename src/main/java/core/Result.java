package core;

// Kotlin's LazyKt and ResultKt (merged) under an invented name: lazy is LazyKt.lazy, its answer wrapped as the models
// read it.
public final class Result {
    private Result() {
    }

    public static LazyValue lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(kotlin.LazyKt.lazy(mode, initializer));
    }
}
