/*
 * Wraps WorkManager's constraint tracker, which is built from platform trackers for the context
 * and reports to the callback passed in. Callers hand it the app's spec records and ask it whether
 * one spec's constraints hold.
 */
package app.work.constraints;

import android.content.Context;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.work.model.WorkSpecRecord;

import java.util.List;
import java.util.stream.Collectors;

// WorkManager's WorkConstraintsTrackerImpl under an invented name (final there, so wrapped).
public final class ConstraintsTracker {
    private final WorkConstraintsTrackerImpl tracker;

    public ConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        this.tracker = new WorkConstraintsTrackerImpl(new Trackers(context, taskExecutor), callback);
    }

    public void replace(List<WorkSpecRecord> workSpecs) {
        // Unwraps each record to its WorkSpec before handing the list on, so the library tracker
        // follows these specs in place of the ones it tracked before.
        tracker.replace(workSpecs.stream().map(record -> record.spec).collect(Collectors.toList()));
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        // Answers from the tracker's current state for the id passed, with no lookup of the record
        // itself.
        return tracker.areAllConstraintsMet(workSpecId);
    }
}
