// Stand-in for Firebase Crashlytics' report transport (com.google.firebase:firebase-crashlytics, not
// served by any registry), as the report queue's flush reads it: the transport context that reports are
// uploaded under. No report is ever sent.
package app.events;

import transport.TransportContext;

public class ReportTransport {
    public TransportContext payload;
}
