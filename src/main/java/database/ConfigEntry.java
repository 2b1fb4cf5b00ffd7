package database;

/** A statement that a database compiles from its query (Room's SharedSQLiteStatement's part that TaskDispatcher kind 6 runs). */
public abstract class ConfigEntry {
    public final ConfigRepository repository;

    protected ConfigEntry(ConfigRepository repository) {
        this.repository = repository;
    }

    /** The SQL of the statement. */
    public abstract String query();
}
