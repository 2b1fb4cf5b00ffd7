// Stand-in for a provider in Firebase transport-runtime's generated factories (com.google.android.datatransport,
// not served here), under the name app.wrapper.TaggedHolder uses: it hands out the event store.
package app.store;

import app.transport.DependencyProvider;
import app.persist.EventStore;

public interface EventStoreProvider extends DependencyProvider<EventStore> {
}
