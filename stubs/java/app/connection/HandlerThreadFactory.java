// Stand-in for the mobile ads SDK's handler supplier (ads SDK, not served here): the handler of a new
// thread named after the service connection, on which that connection runs its work.
package app.connection;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class HandlerThreadFactory implements Supplier<Handler> {
    public final String name;

    public HandlerThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Handler get() {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }
}
