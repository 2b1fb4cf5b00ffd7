// Stand-in for Play Billing's purchase broadcast holder (not served here): x the context, y the
// receiver for the Play Store's purchase broadcasts.
package k2;

import android.content.Context;

public final class PurchaseBroadcasts {
    public final Object x;
    public Object y;

    PurchaseBroadcasts(Context context) {
        this.x = context;
    }
}
