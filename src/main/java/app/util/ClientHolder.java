package app.util;

// media3's Util under an invented name: its handler factory.
import android.os.Handler;

import androidx.media3.common.util.Util;

public final class ClientHolder {
    private ClientHolder() {
    }

    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }
}
