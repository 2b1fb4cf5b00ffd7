package collect;

import com.google.common.collect.ImmutableList;

// Guava's ImmutableList.Builder under a short name (final in Guava, so this wraps one).
public final class ListBuilder {
    public final ImmutableList.Builder builder;

    public ListBuilder(ImmutableList.Builder builder) {
        this.builder = builder;
    }

    public ListBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public EmptyList build() {
        return new EmptyList(builder.build());
    }
}
