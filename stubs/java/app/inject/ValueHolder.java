// Stand-in for Firebase components' OptionalProvider (com.google.firebase:firebase-components, not served here),
// under the name app.download.TaskRunner uses (kind 1 provides the source once): it holds the source, empty until
// provided, and the callback that waits for it.
package app.inject;

import app.provider.ValueCallback;
import app.provider.ValueSource;

public final class ValueHolder {
    /** The source of a holder that has not been provided yet; it gives null. */
    public static final ValueSource EMPTY_SOURCE = () -> null;

    public ValueCallback pendingCallback = source -> { };
    public volatile ValueSource source = EMPTY_SOURCE;
}
