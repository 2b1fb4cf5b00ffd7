package workspec;

import work.Constraints;
import work.WorkData;

// WorkManager's WorkSpec (androidx.work.impl.model.WorkSpec) under an invented name. The real class is final
// with a final id, and the merged WorkRequest.Builder lines make and copy it field by field, so it holds the
// fields; state, backoffPolicy and outOfQuotaPolicy are enum ordinals plus one, as the lines write them.
public final class WorkSpec {
    public String id;
    public int state = 1;
    public String workerClassName;
    public String inputMergerClassName;
    public WorkData input = WorkData.EMPTY;
    public WorkData output = WorkData.EMPTY;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public Constraints constraints = Constraints.NONE;
    public int runAttemptCount;
    public int backoffPolicy = 1;
    public long backoffDelay = 30000L;
    public long periodStartTime;
    public long minimumRetention;
    public long scheduleRequestedAt = -1L;
    public boolean expedited;
    public int outOfQuotaPolicy = 1;

    public WorkSpec() {
    }

    /** A new ENQUEUED spec for this id and worker class, with the defaults above. */
    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
