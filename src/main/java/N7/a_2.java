package N7;

// Kotlin's CoroutineSingletons under its short name: the marker a suspending call returns when it suspends.
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
