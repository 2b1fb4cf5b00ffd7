// Stand-in for Firebase Sessions' lifecycle client (com.google.firebase:firebase-sessions, not served
// here): D the coroutine context it sends on, E the messenger to the session service once bound, F
// the messages waiting while unbound.
package x2;

import android.os.Messenger;

import java.util.concurrent.LinkedBlockingDeque;

import kotlin.coroutines.CoroutineContext;

public final class g_2 {
    public final CoroutineContext D;
    public volatile Messenger E;
    public final LinkedBlockingDeque<android.os.Message> F = new LinkedBlockingDeque<>();

    public g_2(CoroutineContext context) {
        this.D = context;
    }
}
