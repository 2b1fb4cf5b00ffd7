// Stand-in for Play Billing's ConsumeParams (com.android.billingclient:billing, not served here): a is
// the purchase token.
package com.android.billingclient.api;

public final class ConsumeParams {
    public String a;
}
