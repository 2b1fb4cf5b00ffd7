// Stand-in for the measurement SDK's local database (Google Analytics for Firebase, not served here):
// an in-memory SQLite database with the trigger URI table the upload controller prunes. Nothing is
// kept on disk.
package app.measurement;

import android.database.sqlite.SQLiteDatabase;

public final class MeasurementDatabase extends MeasurementComponent {
    public final UploadController controller;
    private SQLiteDatabase db;

    public MeasurementDatabase(UploadController controller) {
        super(controller.measurement);
        this.controller = controller;
        controller.expectedComponents++;
    }

    @Override
    public void initialize() {
        super.initialize();
        controller.initializedComponents++;
    }

    public SQLiteDatabase getDatabase() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
        }
        return db;
    }

    public boolean hasTables() {
        return getDatabase().isOpen();
    }

    /** Drops trigger URIs stamped more than a day ago. */
    public void prune() {
        getDatabase().delete("trigger_uris", "timestamp_millis < ?",
                new String[]{String.valueOf(System.currentTimeMillis() - 86400000L)});
    }
}
