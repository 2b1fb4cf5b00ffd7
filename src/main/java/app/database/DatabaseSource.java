package app.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

// androidx.sqlite's SupportSQLiteOpenHelper under an invented name: open() is getWritableDatabase.
public interface DatabaseSource extends SupportSQLiteOpenHelper {
    default SupportSQLiteDatabase open() {
        return getWritableDatabase();
    }
}
