package connection;

// OkHttp 5's internal RoutePlanner.ConnectResult, which app.support.TaggedWrapper's connection case names (the pom's OkHttp 4.12 has
// no such class); no app code reaches that case.
// A step's outcome: a follow-up plan to try first, or the failure, or neither when the step succeeded.
public final class ConnectResult {
    public final Plan plan;
    public final ConnectPlan nextPlan;
    public final Throwable throwable;

    public ConnectResult(Plan plan, ConnectPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }
}
