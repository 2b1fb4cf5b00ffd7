package app.ads;

import java.util.Collections;
import java.util.List;

/** List helpers under the name the settings store calls. */
public final class AdUnitRegistry {
    private AdUnitRegistry() {
    }

    /** A read-only list of the one element, as the settings query and upsert take their ids and rows. */
    public static <T> List<T> toList(T element) {
        return Collections.singletonList(element);
    }
}
