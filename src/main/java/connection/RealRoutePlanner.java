package connection;

import java.io.IOException;
import java.util.ArrayDeque;

// OkHttp 5's internal RealRoutePlanner, which app.support.TaggedWrapper's connection case names (the pom's OkHttp 4.12 has
// no such class); no app code reaches that case.
// Plans are taken from the deferred queue, front first.
public class RealRoutePlanner implements RoutePlanner {
    public final RealCall call;
    public final ArrayDeque<Plan> deferredPlans = new ArrayDeque<>();

    public RealRoutePlanner(RealCall call) {
        this.call = call;
    }

    @Override
    public Plan plan() throws IOException {
        Plan plan = deferredPlans.pollFirst();
        if (plan == null) {
            throw new IOException("No more routes to try");
        }
        return plan;
    }

    @Override
    public boolean hasNext(RealConnection failedConnection) {
        return !deferredPlans.isEmpty();
    }
}
