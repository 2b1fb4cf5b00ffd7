// Stand-in for the measurement SDK's delayed job (Google Analytics for Firebase, not served here): runs
// its job once after the delay it is scheduled with, unless cancelled first.
package app.measurement;

import android.os.Handler;
import android.os.Looper;

public final class JobScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable job;

    public JobScheduler(Runnable job) {
        this.job = job;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(job);
        handler.postDelayed(job, Math.max(0L, delayMillis));
    }

    public void cancel() {
        handler.removeCallbacks(job);
    }
}
