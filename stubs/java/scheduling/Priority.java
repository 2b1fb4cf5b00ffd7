// Stand-in for Firebase transport-runtime's event priority (com.google.android.datatransport, not
// served here).
package scheduling;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
