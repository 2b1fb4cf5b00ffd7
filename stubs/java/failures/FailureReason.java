// Stand-in for Firebase transport-runtime's reason an event was dropped (com.google.android.datatransport,
// not served here). INVALID_PAYLOD is spelled as the callers spell it.
package failures;

public enum FailureReason {
    INVALID_PAYLOD
}
