package u;

// androidx.collection's SparseArrayCompat sentinel for a deleted slot (SparseArrayCompatKt.DELETED) under its short name.
public final class h_2 {
    public static final Object b = deleted();

    private h_2() {
    }

    // The sentinel is private in the library; it is read once, as the array's own removeAt compares with it.
    private static Object deleted() {
        try {
            java.lang.reflect.Field field = Class.forName("androidx.collection.SparseArrayCompatKt").getDeclaredField("DELETED");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
