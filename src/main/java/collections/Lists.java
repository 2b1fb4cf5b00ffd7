package collections;

// Kotlin's kotlin.collections.ArraysKt (its byte-array copyOfRange and copyInto) under a short name; copyInto takes
// the destination offset and the range first, then the source and the destination.
public final class Lists {
    private Lists() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
