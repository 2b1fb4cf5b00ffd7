package connection;

import java.util.concurrent.TimeUnit;

import app.work.RoutePlannerFactory;

import scheduling.TaskRunner;

// OkHttp 5's internal RealConnectionPool, which app.support.TaggedWrapper's connection case names (the pom's OkHttp 4.12 has
// no such class); no app code reaches that case.
public class RealConnectionPool {
    public final TaskRunner taskRunner;
    public final TimeUnit timeUnit;
    public final ConnectionListener connectionListener;
    public final RoutePlannerFactory exchangeFinderFactory;

    public RealConnectionPool(TaskRunner taskRunner, TimeUnit timeUnit, ConnectionListener connectionListener,
                              RoutePlannerFactory exchangeFinderFactory) {
        this.taskRunner = taskRunner;
        this.timeUnit = timeUnit;
        this.connectionListener = connectionListener;
        this.exchangeFinderFactory = exchangeFinderFactory;
    }
}
