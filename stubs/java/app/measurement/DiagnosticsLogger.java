// Stand-in for the measurement SDK's diagnostics logger (Google Analytics for Firebase, not served here):
// its levels, each a LogChannel that writes a logcat line and records nothing. The callers name the
// levels two ways (verbose/verboseLog, ...): both names hold the same channel.
package app.measurement;

import android.util.Log;

public final class DiagnosticsLogger {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel verboseLog = verbose;
    public final LogChannel debugLog = new LogChannel(Log.DEBUG);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel infoLog = info;
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel warningLog = warning;
    public final LogChannel logger = warning;
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel errorLog = error;
}
