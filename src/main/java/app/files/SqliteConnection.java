package app.files;

import androidx.sqlite.SQLiteConnection;

// androidx.sqlite's SQLiteConnection under an invented name.
public interface SqliteConnection extends SQLiteConnection {
}
