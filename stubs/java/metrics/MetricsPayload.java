// Stand-in for Firebase transport-runtime's client metrics message (com.google.android.datatransport,
// not served here): the type whose registered encoder writes it.
package metrics;

public final class MetricsPayload {
}
