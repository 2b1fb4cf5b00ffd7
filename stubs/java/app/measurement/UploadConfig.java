// Stand-in for the measurement SDK's upload settings (Google Analytics for Firebase, not served here).
// This stand-in uploads nothing, so the settings hold no endpoint; the upload controller hands the one
// instance to its config.
package app.measurement;

public final class UploadConfig {
}
