// Stand-in for a Google Play services holder of the application context (not served here).
package inject;

import android.content.Context;

public final class InstanceHolder {
    public final Context context;

    public InstanceHolder(Context context) {
        this.context = context;
    }
}
