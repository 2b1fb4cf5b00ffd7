// Stand-in for Firebase transport-runtime's event priority (com.google.android.datatransport, not served
// here) under the name app.wrapper.TaggedHolder builds transport contexts with; app.priority.Priority is its
// one kind of value, under the name TaskRunner uses.
package app.priority;

public interface PriorityLevel {
}
