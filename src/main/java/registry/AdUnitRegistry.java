package registry;

/**
 * Header values for the range fetch (RangeImageLoader): parse gives the text of a value built
 * from its parts, which the response's header must equal.
 */
public final class AdUnitRegistry {
    private AdUnitRegistry() {
    }

    public static String parse(String value) {
        return value;
    }
}
