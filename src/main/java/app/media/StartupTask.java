package app.media;

import android.os.ConditionVariable;

// The platform's ConditionVariable under an invented name: start() opens it, letting waiters through.
public class StartupTask extends ConditionVariable {
    public void start() {
        open();
    }
}
