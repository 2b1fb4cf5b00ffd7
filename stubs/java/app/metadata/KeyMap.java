// Stand-in for Firebase Crashlytics' custom-keys map (the user metadata keys of a session);
// the SDK is not served by any registry. Keys are kept in memory only; nothing is sent.
package app.metadata;

import java.util.HashMap;
import java.util.Map;

public class KeyMap {
    /** The keys and values, guarded by this map's lock. */
    public final Map<String, String> entries = new HashMap<>();
}
