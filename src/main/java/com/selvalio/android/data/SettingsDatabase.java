package com.selvalio.android.data;

import app.settings.SettingsDao;
import app.settings.TaggedHolder;

import androidx.room.RoomDatabase;

public abstract class SettingsDatabase extends RoomDatabase {
    /**
     * Implemented in SettingsDatabase_Impl, which creates the holder lazily, at most once.
     */
    public abstract TaggedHolder getSettingsDao();

    /**
     * The settings table's database wrapped as a SettingsDao; the logout delete goes through
     * getSettingsDao() like the other settings reads and writes.
     */
    public abstract SettingsDao settingsDao();
}
