// Stand-in for the mobile ads SDK's status of one mediation adapter's start-up (ads SDK, not served here).
package com.google.android.gms.internal.ads;

public final class Et {
    public final String adapter;
    private String description = "";
    private boolean ready;

    public Et(String adapter) {
        this.adapter = adapter;
    }

    public synchronized void I(String description) {
        this.description = description;
    }

    public synchronized void b(boolean ready) {
        this.ready = ready;
    }

    /** A snapshot of the status. */
    public synchronized String n() {
        return adapter + ": " + (ready ? "ready" : "not ready") + " (" + description + ")";
    }
}
