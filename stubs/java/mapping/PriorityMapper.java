// Stand-in for Firebase transport-runtime's PriorityMapping (com.google.android.datatransport, not
// served here): the number under which a priority is stored in the event database.
package mapping;

import scheduling.Priority;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
