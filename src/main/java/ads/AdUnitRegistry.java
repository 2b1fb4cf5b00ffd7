package ads;

import java.util.Collections;
import java.util.List;

/** List helpers under the name the track menu and its callbacks call. */
public final class AdUnitRegistry {
    private AdUnitRegistry() {
    }

    /** A read-only list of the one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
