// Stand-in for Remote Config's metadata client (fetch and back-off state) as its realtime handler
// holds it (firebase-config, not served by any registry).
package app.sync;

public class Logger {
}
