// Stand-in for Firebase transport-runtime's WorkScheduler (com.google.android.datatransport, not served here):
// what schedules the upload of stored events; the stand-in schedules none.
package app.scheduling;

public interface WorkScheduler {
}
