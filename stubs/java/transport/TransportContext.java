// Stand-in for Firebase transport-runtime's TransportContext (com.google.android.datatransport, not
// served here): the backend name, extras and priority that events are stored and sent under.
package transport;

import java.util.Arrays;
import java.util.Objects;

import scheduling.Priority;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) o;
        return backendName.equals(that.backendName) && Arrays.equals(extras, that.extras)
                && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }

    @Override
    public String toString() {
        // The text leaves out the extras, which the library's TransportContext adds,
        // Base64-encoded, as a third item.
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}
