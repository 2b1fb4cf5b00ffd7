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

    /** Returns the provided value, failing at once on null (a provider may not return null). */
    public static <T> T register(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
