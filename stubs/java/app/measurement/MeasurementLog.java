// Stand-in for the measurement SDK's runtime log (Google Analytics for Firebase, not served here): one
// LogChannel per level and destination. There is no monitor or service to report to, so every channel
// only writes a logcat line.
package app.measurement;

import android.util.Log;

public final class MeasurementLog {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel warn = new LogChannel(Log.WARN);
    public final LogChannel warnMonitor = warn;
    public final LogChannel warnServiceOnly = warn;
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel errorMonitor = error;
    public final LogChannel errorServiceOnly = error;
}
