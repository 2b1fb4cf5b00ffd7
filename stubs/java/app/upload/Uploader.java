// Stand-in for Firebase transport-runtime's uploader (com.google.android.datatransport, not served here): no
// backend is reachable, so an upload that is asked for is only logged.
package app.upload;

import android.util.Log;

import transport.TransportContext;

public final class Uploader {
    public void upload(TransportContext context, int attemptNumber) {
        Log.d("Uploader", "Events for " + context + " are not uploaded (attempt " + attemptNumber + ")");
    }
}
