// Stand-in for Remote Config's fetch handler as its realtime handler holds it (firebase-config, not
// served by any registry). Nothing is fetched.
package app.sync;

public class SecureStore {
}
