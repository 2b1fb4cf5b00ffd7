/*
 * Builds the Room database for the single "settings" table. A settings accessor is created lazily,
 * and every later call shares it. Any call to settingsDao() returns a fresh wrapper. Invalidation
 * tracking covers only "settings", with no shadow or view tables. No auto-migrations are declared.
 * The open delegate calls initializeDatabase once the connection exists, so the tracker can attach
 * to it.
 */
package com.selvalio.android.data;

import app.settings.SettingsDatabaseDelegate;
import app.settings.SettingsDao;
import app.settings.TaggedHolder;

import androidx.room.RoomOpenDelegate;

import androidx.room.InvalidationTracker;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsDatabase_Impl extends SettingsDatabase {
    /**
     * Volatile, so a thread reading it outside the lock sees a fully built holder.
     */
    public volatile TaggedHolder settingsDao;

    @Override
    public final TaggedHolder getSettingsDao() {
        // Fast path without locking once the holder exists.
        if (this.settingsDao != null) {
            return this.settingsDao;
        } else {
            synchronized (this) {
                // Re-checked under the lock so two racing callers still end up with one holder per
                // database instance.
                if (this.settingsDao == null) {
                    this.settingsDao = new TaggedHolder(0, this);
                }

                return this.settingsDao;
            }
        }
    }

    @Override
    public final SettingsDao settingsDao() {
        // Not cached: each call wraps this database in a new SettingsDao.
        return new SettingsDao(this);
    }

    /**
     * Deletes every row of the settings table.
     */
    @Override
    public final void clearAllTables() {
        performClear(false, "settings");
    }

    /**
     * Called by the open delegate once the connection is open, so the invalidation tracker can
     * set itself up on it.
     */
    public final void initializeDatabase(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables or views.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "settings");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new SettingsDatabaseDelegate(this);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        // Room's map from DAO class to the type converters it needs; an empty list means the
        // TaggedHolder accessor needs none.
        converters.put(TaggedHolder.class, Collections.emptyList());
        return converters;
    }
}
