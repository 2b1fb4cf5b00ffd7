package connection;

// OkHttp 5's internal ExchangeFinder, which app.support.TaggedWrapper's connection case names (the pom's OkHttp 4.12 has
// no such class); no app code reaches that case.
// The finder runs the planner's plans until one connects.
public interface ExchangeFinder {
    RoutePlanner getRoutePlanner();

    RealConnection find();
}
