package b6;

import kotlin.coroutines.Continuation;

// Kotlin's coroutine IntrinsicsKt under a short name: m() is intercepted.
public final class u0_2 {
    private u0_2() {
    }

    public static Continuation m(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
