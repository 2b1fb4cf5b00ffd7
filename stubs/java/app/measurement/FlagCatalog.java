// Stand-in for the measurement SDK's flag list (Google Analytics for Firebase, not served here): the
// flags the app's merged classes read, with plain defaults of this stand-in.
package app.measurement;

public final class FlagCatalog {
    public static final FlagSpec SGTM_UPLOAD = new FlagSpec("measurement.sgtm.upload", Boolean.FALSE);
    public static final FlagSpec UPLOAD_DELAY = new FlagSpec("measurement.upload.delay", 60000L);
    public static final FlagSpec UPLOAD_MIN_LATENCY = new FlagSpec("measurement.upload.min_latency", 60000L);
    public static final FlagSpec TRIGGER_URI_RETENTION = new FlagSpec("measurement.trigger_uri.retention", 86400000L);
    public static final FlagSpec backoffStatusCodes = new FlagSpec("measurement.upload.backoff_codes", "429,503");

    private FlagCatalog() {
    }
}
