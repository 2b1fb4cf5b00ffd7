package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** What a framework open helper is made from: context, database name (null for in-memory), where it goes, WAL, callback. */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final boolean noBackup;
    public final boolean walEnabled;
    public final SupportSQLiteOpenHelper.Callback callback;

    public DatabaseConfig(Context context, String name, boolean noBackup, boolean walEnabled, SupportSQLiteOpenHelper.Callback callback) {
        this.context = context;
        this.name = name;
        this.noBackup = noBackup;
        this.walEnabled = walEnabled;
        this.callback = callback;
    }
}
