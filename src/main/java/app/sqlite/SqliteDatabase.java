/*
 * Adapts a SupportSQLiteDatabase to the app's SqliteConnection by wrapping it once, at
 * construction, in Room's SupportSQLiteConnection and forwarding prepare and close to that
 * wrapper.
 */
package app.sqlite;

import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.files.SqliteConnection;

// Room's SupportSQLiteConnection (final) under an invented name: wraps the real connection.
public final class SqliteDatabase implements SqliteConnection {
    private final SupportSQLiteConnection connection;

    public SqliteDatabase(SupportSQLiteDatabase db) {
        this.connection = new SupportSQLiteConnection(db);
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        return connection.prepare(sql);
    }

    @Override
    public void close() {
        connection.close();
    }
}
