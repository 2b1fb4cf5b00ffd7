package app.work;

import connection.RouteDatabase;

import scheduling.TaskRunner;

// OkHttp 5's internal ConnectionPool lambda that builds a RealRoutePlanner per call with the client's timeouts, retry
// and fallback settings, which app.support.TaggedWrapper's connection case names; it keeps those settings.
public class RoutePlannerFactory {
    public final TaskRunner taskRunner;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int pingInterval;
    public final boolean retryOnFailure;
    public final boolean fastFallback;
    public final RouteDatabase routeDatabase;

    public RoutePlannerFactory(TaskRunner taskRunner, int connectTimeout, int readTimeout, int writeTimeout,
                               int pingInterval, boolean retryOnFailure, boolean fastFallback,
                               RouteDatabase routeDatabase) {
        this.taskRunner = taskRunner;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.pingInterval = pingInterval;
        this.retryOnFailure = retryOnFailure;
        this.fastFallback = fastFallback;
        this.routeDatabase = routeDatabase;
    }
}
