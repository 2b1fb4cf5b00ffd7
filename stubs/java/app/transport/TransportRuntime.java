// Stand-in for Firebase transport-runtime's runtime (com.google.android.datatransport, not served here): the
// one runtime and its uploader, which sends nothing.
package app.transport;

import app.upload.Uploader;

public final class TransportRuntime {
    private static TransportRuntime instance;

    public final Uploader uploader;

    public TransportRuntime(Uploader uploader) {
        this.uploader = uploader;
    }

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) {
            instance = new TransportRuntime(new Uploader());
        }
        return instance;
    }
}
