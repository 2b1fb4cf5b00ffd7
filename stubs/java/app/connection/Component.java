// Stand-in for the measurement SDK's base component (Google Analytics for Firebase, not served here):
// a part of the SDK bound to the runtime it logs through.
package app.connection;

public class Component {
    public final Object runtime;

    public Component(Object runtime) {
        this.runtime = runtime;
    }
}
