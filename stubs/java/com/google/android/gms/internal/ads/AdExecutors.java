// Stand-in for the mobile ads SDK's executors (not served here): one background thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final ExecutorService background = Executors.newSingleThreadExecutor();

    private AdExecutors() {
    }
}
