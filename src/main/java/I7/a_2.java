package I7;

// Kotlin's LazyKt and ResultKt under their short name: c() is lazy, b() createFailure, d() throwOnFailure.
public final class a_2 {
    private a_2() {
    }

    public static e_2 c(f_2 mode, kotlin.jvm.functions.Function0 initializer) {
        return new e_2(kotlin.LazyKt.lazy(mode.mode, initializer));
    }

    public static i_2 b(Throwable exception) {
        return new i_2(kotlin.ResultKt.createFailure(exception));
    }

    public static void d(Object result) {
        kotlin.ResultKt.throwOnFailure(result instanceof i_2 ? ((i_2) result).failure : result);
    }
}
