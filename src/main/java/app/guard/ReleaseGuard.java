package app.guard;

import java.util.concurrent.Semaphore;

// The JDK's Semaphore under an invented name: a permit taken before a task runs and released after it.
public class ReleaseGuard extends Semaphore {
    public ReleaseGuard(int permits) {
        super(permits);
    }
}
