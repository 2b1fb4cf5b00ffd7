// Stand-in for the measurement SDK's upload outcome (Google Analytics for Firebase, not served here), under
// the name the analytics copy in app/measurement uses, with the code it is reported under.
package app.measurement;

public enum UploadStatus {
    SUCCESS(1),
    BACKOFF(2),
    FAILURE(3);

    public final int code;

    UploadStatus(int code) {
        this.code = code;
    }
}
