// Stand-in for Firebase transport-runtime's event priority (com.google.android.datatransport, not served
// here), under the name TaskRunner uses (scheduling.Priority under the name the event store uses).
package app.priority;

public enum Priority implements PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
