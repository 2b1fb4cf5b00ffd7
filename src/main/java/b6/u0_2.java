package b6;

import kotlin.coroutines.Continuation;

// Kotlin's coroutine IntrinsicsKt under a short name: m() is intercepted. R8 merged iconics' sizeDp setter into the same
// name: p() sizes the icon drawable through app.ui.AdUnitRegistry.
public final class u0_2 {
    private u0_2() {
    }

    public static Continuation m(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static void p(com.mikepenz.iconics.IconicsDrawable drawable, int dp) {
        app.ui.AdUnitRegistry.setSize(drawable, dp);
    }
}
