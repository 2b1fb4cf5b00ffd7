// Stand-in for the measurement service's config request parcel (Google Analytics for Firebase, not served here), under the name the analytics copy in
// app/measurement uses; no service runs, so none is sent.
package app.measurement;

public final class ConfigRequest {
}
