package connection;

// OkHttp 5's internal RealConnection, which app.support.TaggedWrapper's connection case names (the pom's OkHttp 4.12 has
// no such class); no app code reaches that case.
public class RealConnection {
}
