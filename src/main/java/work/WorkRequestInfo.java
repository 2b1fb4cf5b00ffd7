package work;

import java.util.Set;
import java.util.UUID;

import workspec.WorkSpec;

// WorkManager's WorkRequest (id, WorkSpec, tags) under an invented name; the merged builder writes its fields.
public final class WorkRequestInfo {
    public UUID id;
    public WorkSpec spec;
    public Set<String> tags;
}
