// Stand-in for Firebase Sessions' store-provider constants (firebase-sessions, not served here) under the short name
// MultiTypeHandler's store provider reads: F is the corruption handler that replaces a corrupted store by empty
// preferences (the same one MultiTypeHolder's provider takes as ProviderConstants.CAPACITY).
package R6;

import app.models.ResultCallback;
import app.provider.ProviderConstants;

public final class q_2 {
    public static final ResultCallback F = ProviderConstants.CAPACITY;

    private q_2() {
    }
}
