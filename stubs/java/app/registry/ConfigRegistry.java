// Stand-in for the Firebase app that Remote Config's realtime handler is built for (firebase-common,
// not served by any registry). No Firebase project is configured; the handler only holds it.
package app.registry;

public class ConfigRegistry {
}
