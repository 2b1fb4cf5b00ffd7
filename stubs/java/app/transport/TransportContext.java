// Stand-in for Firebase transport-runtime's TransportContext (com.google.android.datatransport, not served
// here), under the name app.wrapper.TaggedHolder and TaskRunner use (transport.TransportContext under the
// name the event store uses): the backend name, extras and priority that events are sent under.
package app.transport;

import java.util.Arrays;
import java.util.Objects;

import app.priority.Priority;
import app.priority.PriorityLevel;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final PriorityLevel priority;

    public TransportContext(String backendName, byte[] extras, PriorityLevel priority) {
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
                && Objects.equals(priority, that.priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}
