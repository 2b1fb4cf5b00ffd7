// Stand-in for the mobile ads SDK's InitializationStatus as the SDK's init callback sees it (ads SDK, not
// served here): the adapter statuses by adapter class name.
package results;

import java.util.Map;

public interface ResultListener {
    Map getAdapterStatuses();
}
