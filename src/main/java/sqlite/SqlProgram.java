package sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;

// androidx.sqlite's SupportSQLiteProgram under an invented name.
public interface SqlProgram extends SupportSQLiteProgram {
}
