// Stand-in for the options an analytics event is logged with (Google Analytics for Firebase, not served here), under the name the analytics copy in
// app/measurement uses; events are only logged.
package app.measurement;

public final class EventConfig {
}
