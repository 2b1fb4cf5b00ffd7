package app.work.model;

import androidx.work.impl.model.WorkSpec;

// WorkManager's stored WorkSpec (androidx.work.impl.model.WorkSpec) under an invented name; wraps the one the DAO reads.
public final class WorkSpecRecord {
    public final WorkSpec spec;

    public WorkSpecRecord(WorkSpec spec) {
        this.spec = spec;
    }
}
