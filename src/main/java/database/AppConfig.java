package database;

import androidx.room.DatabaseConfiguration;

// Room's DatabaseConfiguration under an invented name, holding the real one (only Room makes it).
public final class AppConfig {
    public final DatabaseConfiguration configuration;

    public AppConfig(DatabaseConfiguration configuration) {
        this.configuration = configuration;
    }
}
