package F5;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.List;

// Guava's ImmutableList under its short name, forwarding to the real one; G is the empty list.
public final class T_2 extends ForwardingList {
    public static final T_2 G = new T_2(ImmutableList.of());
    private final ImmutableList list;

    public T_2(ImmutableList list) {
        this.list = list;
    }

    @Override
    protected List delegate() {
        return list;
    }
}
