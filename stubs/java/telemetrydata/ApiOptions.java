// Stand-in for Google Play services' telemetry logging options (play-services-base, not served here):
// the name of the API whose calls are logged.
package telemetrydata;

public final class ApiOptions {
    public final String api;

    public ApiOptions(String api) {
        this.api = api;
    }
}
