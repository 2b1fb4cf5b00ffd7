package F5;

import com.google.common.collect.ImmutableList;

import collect.EmptyList;

// Guava's RegularImmutableList under its short name: the read-only list over the real ImmutableList (collect.EmptyList); G is the empty one.
public final class T_2 extends EmptyList {
    public static final T_2 G = new T_2(ImmutableList.of());

    public T_2(ImmutableList<?> list) {
        super(list);
    }
}
