package connection;

// OkHttp 5's internal ConnectionListener, which app.support.TaggedWrapper's connection case names (the pom's OkHttp 4.12 has
// no such class); no app code reaches that case.
public abstract class ConnectionListener {
    /** The listener that ignores every event. */
    public static final ConnectionListener NONE = new ConnectionListener() {
    };
}
