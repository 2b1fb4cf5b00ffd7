// Stand-in for a callback type of the measurement SDK (Google Analytics for Firebase, not served here),
// under the name app.measurement.VariantHolder implements; the holder is handed on as this type, and no
// member of it is called.
package app.measurement;

public interface ErrorRunnable {
}
