// Stand-in for Play Billing's shaded immutable list (not served here), under the name
// app.library.MultiTypeHolder uses for a product query's list: a fixed-size list whose length is a field.
package app.collect;

import java.util.AbstractList;

public final class FixedList extends AbstractList<Object> {
    public final int length;
    private final Object[] items;

    public FixedList(Object... items) {
        this.items = items.clone();
        this.length = this.items.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.length);
        }
        return this.items[index];
    }

    @Override
    public int size() {
        return this.length;
    }
}
