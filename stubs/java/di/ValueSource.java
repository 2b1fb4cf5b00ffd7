// Stand-in for the Provider of Google's datatransport dependency wiring (com.google.android.datatransport,
// not served here): supplies one value.
package di;

public interface ValueSource {
    Object get();
}
