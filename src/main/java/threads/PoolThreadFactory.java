package threads;

// OkHttp's Util.threadFactory under an invented name: named threads, daemon or not.
import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public class PoolThreadFactory implements ThreadFactory {
    public final ThreadFactory factory;

    public PoolThreadFactory(String name, boolean daemon) {
        this.factory = Util.threadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
