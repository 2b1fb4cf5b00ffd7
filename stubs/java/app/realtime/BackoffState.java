// Stand-in for Firebase Remote Config's realtime backoff metadata (com.google.firebase:firebase-config,
// not served here): the number of failed streams and the time before which no stream is opened.
package app.realtime;

import java.util.Date;

public final class BackoffState {
    public final int numFailedStreams;
    public final Date backoffEnd;

    public BackoffState(int numFailedStreams, Date backoffEnd) {
        this.numFailedStreams = numFailedStreams;
        this.backoffEnd = backoffEnd;
    }
}
