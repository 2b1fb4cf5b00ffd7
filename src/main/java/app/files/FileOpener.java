package app.files;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

// androidx.sqlite's SQLiteDriver under an invented name: openFile is open.
public interface FileOpener extends SQLiteDriver {
    SqliteConnection openFile(String fileName);

    @Override
    default SQLiteConnection open(String fileName) {
        return openFile(fileName);
    }
}
