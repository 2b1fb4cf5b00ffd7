// Stand-in for the measurement service's result callback (Google Analytics for Firebase, not served here), under the name the analytics copy in
// app/measurement uses; no service runs, so it is never called.
package app.measurement;

public interface ResultCallback {
}
