/*
 * Database step that sets next_request_ms for one transport context in the transport_contexts
 * table. It tries an update matched on backend name and priority, and only if no row changed does
 * it insert a new row. It always returns null.
 */
package eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import mapping.PriorityMapper;
import transport.TransportContext;

public final class NextRequestUpdater implements DatabaseFunction {
    public final long nextRequestMs;
    public final TransportContext transportContext;

    public NextRequestUpdater(long nextRequestMs, TransportContext transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }

    // Updates the context's next request time, inserting the row if it does not exist yet.
    @Override
    public final Object apply(Object o) {
        SQLiteDatabase db = (SQLiteDatabase) o;
        ContentValues values = new ContentValues();
        // The values are built once; the update uses only this column, and the insert adds the two
        // key columns to it.
        values.put("next_request_ms", Long.valueOf(nextRequestMs));

        // The priority is stored as the integer from PriorityMapper.toInt, passed as a string in
        // the where arguments, so a row inserted below is matched by later updates for the same
        // context.
        if (db.update(
                "transport_contexts",
                values,
                "backend_name = ? and priority = ?",
                new String[] {
                    transportContext.backendName,
                    String.valueOf(PriorityMapper.toInt(transportContext.priority))
                })
                < 1) {
            // An update count below 1 means no row matched, so the new row is written with all
            // three columns.
            values.put("backend_name", transportContext.backendName);
            values.put("priority", Integer.valueOf(PriorityMapper.toInt(transportContext.priority)));
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
