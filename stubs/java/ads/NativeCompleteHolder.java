// Stand-in for the mobile ads SDK's native ad load end (not served here): listener hears the ads,
// always none.
package ads;

import com.google.android.gms.internal.ads.Eb;

public final class NativeCompleteHolder {
    public final Eb listener;

    public NativeCompleteHolder(Eb listener) {
        this.listener = listener;
    }
}
