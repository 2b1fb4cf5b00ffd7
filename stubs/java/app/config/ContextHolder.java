// Stand-in for the application-context module of Firebase transport-runtime's generated factories
// (com.google.android.datatransport, not served here), under the name app.wrapper.TaggedHolder uses: it holds the
// application context that the factories are made from.
package app.config;

import android.content.Context;

public final class ContextHolder {
    public final Context value;

    public ContextHolder(Context value) {
        this.value = value;
    }
}
