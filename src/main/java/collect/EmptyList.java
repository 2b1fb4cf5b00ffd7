package collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

// Guava's ImmutableList under a short name (only Guava makes one, so this wraps it).
public class EmptyList extends AbstractList {
    public final ImmutableList list;

    public EmptyList(ImmutableList list) {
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
