// Stand-in for Firebase transport-runtime's SQLite event store function type
// (com.google.android.datatransport, not served here): one step run against the open database.
package eventstore;

public interface DatabaseFunction {
    Object apply(Object database);
}
