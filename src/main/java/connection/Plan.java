package connection;

// OkHttp 5's internal RoutePlanner.Plan, which app.support.TaggedWrapper's connection case names (the pom's OkHttp 4.12 has
// no such class); no app code reaches that case.
public interface Plan {
    boolean isReady();

    ConnectResult connectTcp();

    ConnectResult connectTlsEtc();

    RealConnection handleSuccess();
}
