// Stand-in for Remote Config's cache of activated values as its realtime handler holds it
// (firebase-config, not served by any registry).
package app.sync;

public class KeyStore {
}
