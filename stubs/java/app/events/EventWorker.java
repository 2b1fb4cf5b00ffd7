// Stand-in for Firebase Crashlytics' report queue as its flush step (app.download.TaskRunner kind 8)
// reads it (com.google.firebase:firebase-crashlytics, not served by any registry): the transport that
// reports go through. No report is ever queued or sent.
// The flush reads the transport as app.work.RequestBuilder, a name the app already uses for the RSS
// feeds binding; that binding has no transport context (`payload`), so TaskRunner kind 8 stays
// unresolved there (nothing constructs kind 8).
package app.events;

import app.work.RequestBuilder;

public class EventWorker {
    public RequestBuilder transport;
}
