// Stand-in for the mobile ads SDK's ad request parcel (not served here): its detail, detail text and
// extras.
package app.ads;

import android.os.Bundle;

public final class AdRequestData {
    public RequestDetail detail;
    public String detailText;
    public Bundle extras;
}
