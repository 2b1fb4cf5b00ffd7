// Stand-in for Firebase transport-runtime's scheduler config (com.google.android.datatransport, not served
// here): the upload delays; no upload is ever scheduled, so it holds none.
package app.upload;

public final class SchedulerConfig {
}
