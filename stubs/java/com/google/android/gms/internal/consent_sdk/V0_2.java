// Stand-in for the User Messaging Platform's ConsentInformation (consent SDK, not served here). No
// consent form is ever required: once an info update has run, ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class V0_2 {
    /** Lock for the request-in-progress flag e. */
    public final Object c = new Object();
    public boolean e;
    public final Requests d = new Requests();
    public final ConsentClient b = new ConsentClient(this);
    private volatile boolean consentKnown;

    /** canRequestAds: true once an update found that no consent form is required. */
    public boolean a() {
        return consentKnown;
    }

    void updated() {
        synchronized (c) {
            e = false;
        }
        consentKnown = true;
    }

    /** The times of the info update requests. */
    public static final class Requests {
        public final AtomicReference<Queue<Long>> f = new AtomicReference<>(new ArrayDeque<>());
    }
}
