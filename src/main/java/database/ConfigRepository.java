package database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

// Room's RoomDatabase under an invented name: checkThread is assertNotMainThread, checkTransaction
// assertNotSuspendingTransaction, openHelper getOpenHelper (wrapped, as the callers use short names on it).
public abstract class ConfigRepository extends RoomDatabase {
    public void checkThread() {
        assertNotMainThread();
    }

    public void checkTransaction() {
        assertNotSuspendingTransaction();
    }

    /** createOpenHelper under the name the open-helper factory calls. */
    public SupportSQLiteOpenHelper create(AppConfig config) {
        return createOpenHelper(config.configuration);
    }

    public Helper openHelper() {
        return new Helper(getOpenHelper());
    }

    /** androidx.sqlite's SupportSQLiteOpenHelper, wrapped: writableDatabase is getWritableDatabase. */
    public static final class Helper {
        public final SupportSQLiteOpenHelper helper;

        public Helper(SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public Database writableDatabase() {
            return new Database(helper.getWritableDatabase());
        }
    }

    /** androidx.sqlite's SupportSQLiteDatabase, wrapped: compile is compileStatement. */
    public static final class Database {
        public final SupportSQLiteDatabase db;

        public Database(SupportSQLiteDatabase db) {
            this.db = db;
        }

        public SupportSQLiteStatement compile(String sql) {
            return db.compileStatement(sql);
        }
    }
}
