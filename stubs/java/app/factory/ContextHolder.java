// Stand-in for the application-context module of Firebase transport-runtime's generated factories
// (com.google.android.datatransport, not served here), under the name app.settings.TaggedHolder and MultiTypeHolder use: it holds the
// application context that the factories are made from.
package app.factory;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
