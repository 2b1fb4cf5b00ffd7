// Stand-in for the mobile ads SDK's provider checks (not served here), under the name
// app.settings.TaggedHolder uses: a provider may not hand out null.
package app.registry;

public final class AdUnitRegistry {
    private AdUnitRegistry() {
    }

    public static void validate(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
