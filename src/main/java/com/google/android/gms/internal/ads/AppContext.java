package com.google.android.gms.internal.ads;

import androidx.work.Configuration;

// WorkManager's Configuration under an invented name; wraps the configuration the library built.
public final class AppContext {
    public final Configuration configuration;

    public AppContext(Configuration configuration) {
        this.configuration = configuration;
    }
}
