// Stand-in for a Provider of Google Play services' dependency wiring (not served here): supplies one
// value.
package inject;

public interface InstanceProvider {
    Object get();
}
