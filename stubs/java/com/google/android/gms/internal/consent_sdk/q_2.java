// Stand-in for the User Messaging Platform's consent form web page state (consent SDK, not served
// here). No consent form is ever required, so no page is loaded: E records that one finished, D is
// the form's controller and F the page state (0, none).
package com.google.android.gms.internal.consent_sdk;

import consent.ConsentFormController;

public final class q_2 {
    public static int F;

    public boolean E;
    public final ConsentFormController D;

    public q_2(ConsentFormController controller) {
        this.D = controller;
    }
}
