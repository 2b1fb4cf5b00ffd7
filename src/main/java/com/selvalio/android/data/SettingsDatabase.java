package com.selvalio.android.data;

import settings.TaggedHolder;

import P1.B_2;

public abstract class SettingsDatabase extends B_2 {
    /**
     * Implemented in SettingsDatabase_Impl, which creates the holder lazily, at most once.
     */
    public abstract TaggedHolder getSettingsDao();
}
