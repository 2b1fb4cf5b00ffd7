// Stand-in for the mobile ads SDK's background executor (not served here).
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    public static final Executor executor = Executors.newCachedThreadPool();
}
