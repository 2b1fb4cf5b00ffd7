package app.settings;

import com.selvalio.android.data.SettingsDatabase_Impl;

/**
 * The settings table's DAO as the logout handler reaches it: it holds the database that its
 * statements run on.
 */
public final class SettingsDao {
    public final SettingsDatabase_Impl database;

    public SettingsDao(SettingsDatabase_Impl database) {
        this.database = database;
    }
}
