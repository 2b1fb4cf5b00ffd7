package connection;

import java.io.IOException;

// OkHttp 5's internal RoutePlanner, which app.support.TaggedWrapper's connection case names (the pom's OkHttp 4.12 has
// no such class); no app code reaches that case.
public interface RoutePlanner {
    /** The next plan to try; throws when there is none. */
    Plan plan() throws IOException;

    /** Whether another plan may be tried after failedConnection (null: after a failed plan). */
    boolean hasNext(RealConnection failedConnection);
}
