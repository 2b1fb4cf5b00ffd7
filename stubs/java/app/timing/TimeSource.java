// Stand-in for Firebase transport-runtime's clock interface (com.google.android.datatransport, not
// served here).
package app.timing;

public interface TimeSource {
    long getTime();
}
