// Stand-in for a provider in Firebase transport-runtime's generated factories (com.google.android.datatransport,
// not served here), under the name app.wrapper.TaggedHolder uses: it hands out the scheduler.
package app.inject;

import app.transport.DependencyProvider;
import app.scheduling.WorkScheduler;

public interface SchedulerProvider extends DependencyProvider<WorkScheduler> {
}
