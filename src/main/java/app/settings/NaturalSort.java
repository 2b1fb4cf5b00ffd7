package app.settings;

import app.sorting.NaturalOrderComparator;

/** The shared natural-order comparator of the task files tab's (key, file) pairs. */
public final class NaturalSort {
    public static final NaturalOrderComparator comparator = new NaturalOrderComparator();

    private NaturalSort() {
    }
}
