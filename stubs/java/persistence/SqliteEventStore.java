// Stand-in for Firebase transport-runtime's SQLite event store (com.google.android.datatransport, not
// served here): an in-memory SQLite database with the events and event_metadata tables the callers
// query, and drop counts kept per log source. Nothing is uploaded from it.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import eventstore.EventStoreConfig;
import eventstore.PersistedEvent;
import failures.FailureReason;
import transport.EventPayload;
import transport.TransportContext;

public final class SqliteEventStore implements app.persist.EventStore {
    public final EventStoreConfig config;
    public final Map<String, Long> droppedCounts = new HashMap<>();
    private final SQLiteDatabase database;

    public SqliteEventStore(EventStoreConfig config) {
        this.config = config;
        // The database lives only in memory and is lost with the store, unlike transport-runtime's
        // store, which keeps its events in a database file across restarts.
        this.database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL,"
                + " payload BLOB NOT NULL)");
        database.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, value TEXT NOT NULL)");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Loads up to limit events stored under the context's backend and priority, oldest first. */
    public ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        Cursor cursor = db.query("events", new String[] {"_id", "transport_name", "timestamp_ms", "payload"},
                "backend_name = ? and priority = ?",
                new String[] {context.backendName, String.valueOf(context.priority.ordinal())},
                null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                EventPayload event = new EventPayload(cursor.getString(1), cursor.getBlob(3), cursor.getLong(2));
                events.add(new PersistedEvent(cursor.getLong(0), context, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** "(3,7)" for the ids 3 and 7. */
    public static String toIdList(Iterable eventIds) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = eventIds.iterator();
        while (iterator.hasNext()) {
            builder.append(((PersistedEvent) iterator.next()).id);
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    public void recordDrop(long count, FailureReason reason, String logSource) {
        // Counts go into this map under a source/reason key, whereas transport-runtime adds them
        // to a row of its log_event_dropped table.
        String key = logSource + "/" + reason;
        Long previous = droppedCounts.get(key);
        droppedCounts.put(key, (previous == null ? 0L : previous) + count);
    }
}
