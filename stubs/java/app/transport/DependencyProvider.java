// Stand-in for the provider interface of Firebase transport-runtime's generated factories
// (com.google.android.datatransport, not served here): hands out one dependency.
package app.transport;

public interface DependencyProvider<T> {
    T get();
}
