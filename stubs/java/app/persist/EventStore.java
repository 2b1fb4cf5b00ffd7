// Stand-in for Firebase transport-runtime's EventStore (com.google.android.datatransport, not served here),
// under the name app.wrapper.TaggedHolder uses: persistence.SqliteEventStore is the store.
package app.persist;

public interface EventStore {
}
