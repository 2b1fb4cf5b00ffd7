package F5;

import java.util.ListIterator;

// Guava's UnmodifiableListIterator under its short name, holding the real iterator.
public final class A_2 {
    public final ListIterator<?> iterator;

    public A_2(ListIterator<?> iterator) {
        this.iterator = iterator;
    }
}
