package J7;

// Kotlin's kotlin.collections.ArraysKt under its short name: L() is copyOfRange.
public final class i_2 {
    private i_2() {
    }

    public static byte[] L(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
