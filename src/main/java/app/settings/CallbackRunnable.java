/*
 * Runs one of three deferred actions, chosen by kind, on target, index and data. Kind 0 reads a
 * Server from a kotlin.jvm.internal.Ref.ObjectRef, encodes it as JSON and completes the
 * RepeaterService callback at index with it. RepeaterClient posts this kind to the main looper
 * once a device token is accepted. Kind 1 passes index and data to the b method of target's c
 * field. Any other kind walks a set of holders and handles each one whose d flag is false.
 */
package app.settings;

import kotlinx.serialization.json.Json;
import app.models.RepeaterService;
import app.models.Server;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int index;
    public final Object data;

    public CallbackRunnable(Object target, int index, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.data = data;
    }

    @Override
    public final void run() {
        int index = this.index;
        Object obj = this.data;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                Json json = JsonHolder.json;
                Object server = ((kotlin.jvm.internal.Ref.ObjectRef) obj).element;
                Json json2 = JsonHolder.json;
                json2.getClass();
                String strB = json2.encodeToString(Server.Companion.serializer(), server);
                ((RepeaterService) obj2).completeCallback(index, strB);
                return;
            case 1:
                ((M1.c_2) ((M1.a_2) obj2).c).b(index, (Serializable) obj);
                return;
            default:
                // CopyOnWriteArraySet iterates over a snapshot, so holders added or removed during
                // the loop do not disturb it.
                for (y0.m_2 holder : (CopyOnWriteArraySet<y0.m_2>) obj2) {
                    if (!holder.d) {
                        // An index of -1 skips the b call, but the holder is still marked through
                        // c and passed to data.
                        if (index != -1) {
                            holder.b.a(index);
                        }
                        holder.c = true;
                        ((y0.k_2) obj).a(holder.a);
                    }
                }
                return;
        }
    }
}
