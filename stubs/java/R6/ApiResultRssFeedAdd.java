// Stand-in for Firebase Sessions' store file lambda (firebase-sessions, not served here) under the short name
// MultiTypeHandler's store provider builds: the store's preferences file in the app's files folder (ContextProvider,
// by kind).
package R6;

import android.content.Context;

import java.io.File;

import app.provider.ContextProvider;
import kotlin.jvm.functions.Function0;

public final class ApiResultRssFeedAdd implements Function0<File> {
    public final ContextProvider provider;

    public ApiResultRssFeedAdd(Context context, int kind) {
        this.provider = new ContextProvider(context, kind);
    }

    @Override
    public File invoke() {
        return provider.invoke();
    }
}
