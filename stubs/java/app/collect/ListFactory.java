// Stand-in for Play Billing's shaded immutable list factory (not served here), under the name
// app.library.MultiTypeHolder uses: a one-element list, which rejects null as the billing SDK's does.
package app.collect;

public final class ListFactory {
    private ListFactory() {
    }

    public static FixedList of(Object element) {
        if (element == null) {
            throw new NullPointerException("at index 0");
        }
        return new FixedList(element);
    }
}
