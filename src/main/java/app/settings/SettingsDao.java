package app.settings;

import com.selvalio.android.data.SettingsDatabase_Impl;

/**
 * The settings table's database under the name the logout handler imports. The handler itself
 * goes through SettingsDatabase.getSettingsDao(), the DAO that the other settings reads and writes
 * use.
 */
public final class SettingsDao {
    public final SettingsDatabase_Impl database;

    public SettingsDao(SettingsDatabase_Impl database) {
        this.database = database;
    }
}
