// Stand-in for the mobile ads SDK's thread pools (not served here).
package adutil;

import dispatch.Dispatcher;

public final class ThreadPools {
    public static final Dispatcher dispatcher = new Dispatcher();
}
