// Stand-in for Firebase Crashlytics' report queue as its flush step (app.download.TaskRunner kind 8)
// reads it (com.google.firebase:firebase-crashlytics, not served by any registry): the transport that
// reports go through. No report is ever queued or sent.
package app.events;

public class EventWorker {
    public ReportTransport transport;
}
