// Stand-in for the User Messaging Platform's consent info update client (consent SDK, not served
// here). Its executor runs the update off the main thread.
package com.google.android.gms.internal.consent_sdk;

public final class ConsentClient {
    public final V0_2 information;
    public final B_2 c = new B_2();

    ConsentClient(V0_2 information) {
        this.information = information;
    }

    /** Records the update's answer: consent needs no form here. */
    public void consentNotRequired() {
        information.updated();
    }
}
