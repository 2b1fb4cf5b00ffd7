// Stand-in for the measurement service's app settings parcel (Google Analytics for Firebase, not served here), under the name the analytics copy in
// app/measurement uses; no service runs, so none is read.
package app.measurement;

public final class AppSettings {
}
