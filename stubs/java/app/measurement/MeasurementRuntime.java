// Stand-in for the measurement SDK's runtime (Google Analytics for Firebase, not served here): holds
// the runtime log that the SDK's components write to.
package app.measurement;

public final class MeasurementRuntime {
    public final MeasurementLog log = new MeasurementLog();

    public static void checkInitialized(MeasurementLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
