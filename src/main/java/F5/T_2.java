package F5;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

// Guava's RegularImmutableList under its short name: a read-only list over the real ImmutableList; G is the empty one.
public final class T_2 extends AbstractList<Object> {
    public static final T_2 G = new T_2(ImmutableList.of());

    public final ImmutableList<?> list;

    public T_2(ImmutableList<?> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
