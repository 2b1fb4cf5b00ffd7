// Stand-in for Firebase transport-runtime's critical section (the step its event store runs under the
// store's synchronization guard; com.google.android.datatransport, not served by any registry), under
// the name the merged app.metrics.CallbackAdapter implements it by: runTask() is the step (deleting
// events by id, or recording dropped-event counts), run against the in-memory/SQLite event store.
package listeners;

public interface CompletionListener {
    Object runTask();
}
