// Stand-in for Google datatransport's holder of the application context (com.google.android.datatransport,
// not served here).
package di;

import android.content.Context;

public final class InstanceFactory {
    public final Context context;

    public InstanceFactory(Context context) {
        this.context = context;
    }
}
