// Stand-in for the mobile ads SDK's executors (not served here).
package h4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
    public static final Executor serial = Executors.newSingleThreadExecutor();
}
