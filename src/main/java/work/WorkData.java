package work;

import androidx.work.Data;

// WorkManager's Data under an invented name (final there, so wrapped).
public final class WorkData {
    public static final WorkData EMPTY = new WorkData(Data.EMPTY);

    public final Data data;

    private WorkData(Data data) {
        this.data = data;
    }

    /** A copy of other's values. */
    public WorkData(WorkData other) {
        this.data = new Data(other.data);
    }
}
