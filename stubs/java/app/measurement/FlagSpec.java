// Stand-in for the measurement SDK's config flag (Google Analytics for Firebase, not served here): a
// named flag with its default. There is no config server, so a flag reads as the value passed in or
// else its default.
package app.measurement;

public final class FlagSpec {
    public final String name;
    public final Object defaultValue;

    public FlagSpec(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get(Object value) {
        return value != null ? value : defaultValue;
    }
}
