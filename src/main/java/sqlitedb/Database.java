package sqlitedb;

// androidx.sqlite's SupportSQLiteDatabase under a short name.
public interface Database extends androidx.sqlite.db.SupportSQLiteDatabase {
}
