// Stand-in for the mobile ads SDK's mediation adapter configuration (not served here): m overrides
// impression recording, n overrides click handling.
package com.google.ads.mediation;

public final class a_2 {
    public boolean m;
    public boolean n;
}
