// Stand-in for the Firebase Installations API that Remote Config's realtime handler holds
// (firebase-installations, not served by any registry). No installation id is fetched.
package app.time;

public class Clock {
}
