// Stand-in for Play services' clock (play-services-basement, not served here) that Remote Config's
// realtime connection holds; the connection reads the system's clock itself.
package time;

public final class Clock {
}
