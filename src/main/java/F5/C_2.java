package F5;

import com.google.common.collect.ImmutableList;

// Guava's ImmutableList statics under their short names: D is the empty list's iterator, t makes a one-element list.
public final class C_2 {
    public static final A_2 D = new A_2(ImmutableList.of().listIterator());

    private C_2() {
    }

    public static T_2 t(Object element) {
        return new T_2(ImmutableList.of(element));
    }
}
