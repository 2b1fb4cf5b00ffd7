// Stand-in for a provider in Firebase transport-runtime's generated factories (com.google.android.datatransport,
// not served here), under the name app.wrapper.TaggedHolder uses: it hands out the scheduler config.
package app.settings;

import app.transport.DependencyProvider;
import app.upload.SchedulerConfig;

public interface SchedulerConfigProvider extends DependencyProvider<SchedulerConfig> {
}
