package I7;

// Kotlin's LazyKt under its short name: c() is lazy.
public final class a_2 {
    private a_2() {
    }

    public static e_2 c(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new e_2(kotlin.LazyKt.lazy(mode, initializer));
    }
}
