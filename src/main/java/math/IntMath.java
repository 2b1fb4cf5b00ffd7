package math;

// Kotlin's kotlin.internal.ProgressionUtilKt under a short name: ceilDiv is getProgressionLastElement, the last value a
// stepped range from start towards end reaches.
public final class IntMath {
    private IntMath() {
    }

    public static int ceilDiv(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
