package com.selvalio.android.data;

import app.settings.SettingsDatabaseDelegate;
import settings.TaggedHolder;

import O1.u_2;

import P1.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsDatabase_Impl extends SettingsDatabase {
    public volatile TaggedHolder settingsDao;

    @Override
    public final TaggedHolder getSettingsDao() {
        if (this.settingsDao != null) {
            return this.settingsDao;
        } else {
            // Double-checked locking. The field is volatile so other threads see a fully built
            // holder. The second null check stops two racing threads from each creating one.
            synchronized (this) {
                if (this.settingsDao == null) {
                    this.settingsDao = new TaggedHolder(0, this);
                }

                return this.settingsDao;
            }
        }
    }

    @Override
    public final k_2 e() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new k_2(this, shadowTablesMap, viewTables, "settings");
    }

    @Override
    public final u_2 f() {
        return new SettingsDatabaseDelegate(this);
    }

    @Override
    public final List h(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set k() {
        return new HashSet();
    }

    @Override
    public final Map l() {
        HashMap converters = new HashMap();
        // The DAO class is mapped to an empty list, so it declares no extra entries.
        converters.put(TaggedHolder.class, Collections.emptyList());
        return converters;
    }
}
