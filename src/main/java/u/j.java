package u;

// androidx.collection's SparseArrayCompat under its short name.
public class j<E> extends androidx.collection.SparseArrayCompat<E> {
    public j(int initialCapacity) {
        super(initialCapacity);
    }

    public E b(int key) {
        return get(key);
    }
}
