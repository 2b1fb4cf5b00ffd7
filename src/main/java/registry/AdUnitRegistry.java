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

    /** The check TaggedWrapper makes on the service it is handed: a missing one is a fault. */
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * The check MultiTypeHandler type 2 makes on the module value it hands on (the mobile ads SDK's
     * provision check): a missing value is a fault.
     */
    public static void checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
