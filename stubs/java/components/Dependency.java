// Stand-in for Firebase components' Dependency (com.google.firebase:firebase-components, not served here):
// a required dependency on one interface.
package components;

public final class Dependency {
    public final Class type;

    private Dependency(Class type) {
        this.type = type;
    }

    public static Dependency of(Class type) {
        return new Dependency(type);
    }
}
