// Stand-in for the User Messaging Platform's background executor (consent SDK, not served here).
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class B_2 implements Executor {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        EXECUTOR.execute(command);
    }
}
