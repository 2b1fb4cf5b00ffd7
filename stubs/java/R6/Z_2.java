// Stand-in for Firebase Sessions' send-queued-messages block (not served here): hands each queued
// message on to the bound session service's messenger, or puts it back in the queue.
package R6;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x2.g_2;

public final class Z_2 implements Function2<Object, Object, Object> {
    private final g_2 client;
    private final List<Message> messages;

    public Z_2(g_2 client, List<Message> messages, Object continuation) {
        this.client = client;
        this.messages = messages;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        for (Message message : messages) {
            Messenger messenger = client.E;
            try {
                if (messenger == null) {
                    client.F.offer(message);
                } else {
                    messenger.send(message);
                }
            } catch (RemoteException e) {
                Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e);
                client.F.offer(message);
            }
        }
        return Unit.INSTANCE;
    }
}
