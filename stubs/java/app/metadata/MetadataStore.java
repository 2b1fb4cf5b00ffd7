// Stand-in for Firebase Crashlytics' metadata file store (writes a session's custom keys);
// the SDK is not served by any registry. The keys stay in memory per session; nothing is written
// to disk and nothing is sent.
package app.metadata;

import java.util.HashMap;
import java.util.Map;

public class MetadataStore {
    private final Map<String, Map<String, String>> keyData = new HashMap<>();
    private final Map<String, Map<String, String>> internalKeyData = new HashMap<>();

    public synchronized void writeKeyData(String sessionId, Map<String, String> keys, boolean isInternal) {
        (isInternal ? internalKeyData : keyData).put(sessionId, new HashMap<>(keys));
    }
}
