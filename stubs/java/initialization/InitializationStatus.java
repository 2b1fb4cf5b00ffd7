// Stand-in for the mobile ads SDK's InitializationStatus (not served here): no mediation adapters.
package initialization;

import java.util.Collections;
import java.util.Map;

public final class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
