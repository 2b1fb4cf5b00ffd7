package common;

import java.util.ArrayList;
import java.util.Objects;

/** Small helpers of the models' hashCode() and serializers. */
public final class ValueOutlines {
    private ValueOutlines() {
    }

    /** One step of a hashCode(): (hash + value's hash) * multiplier. */
    public static int hashIntInto(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /** True when the list equals the empty list a model starts with, so it may be left out. */
    public static boolean equalsEmptyArrayList(Object list) {
        return list != null && list.equals(new ArrayList<>());
    }
}
