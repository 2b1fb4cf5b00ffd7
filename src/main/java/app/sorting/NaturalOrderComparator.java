package app.sorting;

import com.selvalio.android.data.HelperFileOrder;

import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

/**
 * Orders (key, file) pairs by their natural-order keys, the block lists ChunkBuilder builds:
 * number blocks before text blocks, numbers by value, text by UTF-16 code unit, and on an equal
 * prefix the shorter key first. HelperFileOrder compares the keys.
 */
public final class NaturalOrderComparator implements Comparator<Object> {
    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        List<Object> first = (List<Object>) ((Pair<?, ?>) a).getFirst();
        List<Object> second = (List<Object>) ((Pair<?, ?>) b).getFirst();
        return HelperFileOrder.CompareStringSplittedList.Companion.compare(first, second);
    }
}
