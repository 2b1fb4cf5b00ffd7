package collect;

import com.google.common.collect.ImmutableList;

// Guava's ImmutableList under a short name: its static builder(), handed back as the ListBuilder join.
public final class NavItemFactory {
    private NavItemFactory() {
    }

    public static ListBuilder create() {
        return new ListBuilder(ImmutableList.builder());
    }
}
