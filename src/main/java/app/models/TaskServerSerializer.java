/*
 * Writes and reads TaskServer as seven elements flagged optional, from url to flag. Writing sends
 * each field only when it differs from its default, "" for Strings and 0 for ints, or when
 * output.w asks for all. Reading switches on each element index, keeps the value and sets that
 * index's bit in a mask, then builds an empty TaskServer and sets every field from the read value
 * or its default.
 */
package app.models;
import kotlin.jvm.internal.Intrinsics;
import u8.f_2;
import w8.C_2;
import w8.P_2;
import w8.a0_2;
import w8.w_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class TaskServerSerializer implements w_2 {
    public static final TaskServerSerializer INSTANCE;
    private static final f_2 descriptor;

    static {
        TaskServerSerializer taskServerSerializer = new TaskServerSerializer();
        INSTANCE = taskServerSerializer;
        // 7 must equal the number of m calls; their order gives the indexes 0 to 6 used in b and
        // c.
        P_2 builder = new P_2("com.selvalio.android.models.TaskServer", taskServerSerializer, 7);
        builder.m("url", true);
        builder.m("num_connection", true);
        builder.m("num_worker", true);
        builder.m("dl_speed", true);
        builder.m("dl_size", true);
        builder.m("status", true);
        builder.m("flag", true);
        descriptor = builder;
    }

    @Override
    public final s8.a_2[] a() {
        a0_2 stringSerializer = a0_2.a;
        C_2 intSerializer = C_2.a;
        // Serializers by index: String for url, int for indexes 1 to 4, String for status and
        // flag.
        return new s8.a_2[]{stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        kotlinx.serialization.json.internal.b_2 output;
        TaskServer taskServer = (TaskServer) obj;
        Intrinsics.checkNotNullParameter(taskServer, "value");
        f_2 serialDesc = descriptor;
        output = encoder.a(serialDesc);
        if (output.w(serialDesc) || !Intrinsics.areEqual(taskServer.url, "")) {
            output.u(serialDesc, 0, taskServer.url);
        }
        // E.g. numConnection 4 is written with l(1, 4, serialDesc) and numConnection 0 is skipped,
        // unless w returns true.
        if (output.w(serialDesc) || taskServer.numConnection != 0) {
            output.l(1, taskServer.numConnection, serialDesc);
        }
        if (output.w(serialDesc) || taskServer.numWorker != 0) {
            output.l(2, taskServer.numWorker, serialDesc);
        }
        if (output.w(serialDesc) || taskServer.dlSpeed != 0) {
            output.l(3, taskServer.dlSpeed, serialDesc);
        }
        if (output.w(serialDesc) || taskServer.dlSize != 0) {
            output.l(4, taskServer.dlSize, serialDesc);
        }
        if (output.w(serialDesc) || !Intrinsics.areEqual(taskServer.status, "")) {
            output.u(serialDesc, 5, taskServer.status);
        }
        if (output.w(serialDesc) || !Intrinsics.areEqual(taskServer.flag, "")) {
            output.u(serialDesc, 6, taskServer.flag);
        }
        // Ends the structure opened by encoder.a; every field write must come before it.
        output.v(serialDesc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        v8.a_2 input;
        f_2 serialDesc = descriptor;
        input = decoder.f(serialDesc);
        String url = null;
        String status = null;
        String flag = null;
        boolean reading = true;
        // Bit 1 << index per element read; bit 64 marks flag at index 6.
        int seen = 0;
        int numConnection = 0;
        int numWorker = 0;
        int dlSpeed = 0;
        int dlSize = 0;
        while (reading) {
            int index = input.s(serialDesc);
            // -1 ends the loop, 0 to 6 each store one value and set its bit, and any other index
            // throws UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    url = input.g(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    numConnection = input.u(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    numWorker = input.u(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    dlSpeed = input.u(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    dlSize = input.u(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    status = input.g(serialDesc, 5);
                    seen |= 32;
                    break;
                case 6:
                    flag = input.g(serialDesc, 6);
                    seen |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure from decoder.f only after the loop has seen -1.
        input.z(serialDesc);
        // The object is built empty and then filled, so every field is set below whether or not it
        // was read.
        TaskServer taskServer = new TaskServer();
        if ((seen & 1) == 0) {
            taskServer.url = "";
        } else {
            taskServer.url = url;
        }
        if ((seen & 2) == 0) {
            // The int local is already 0 when unread, so both branches give 0 for an unread
            // numConnection.
            taskServer.numConnection = 0;
        } else {
            taskServer.numConnection = numConnection;
        }
        if ((seen & 4) == 0) {
            taskServer.numWorker = 0;
        } else {
            taskServer.numWorker = numWorker;
        }
        if ((seen & 8) == 0) {
            taskServer.dlSpeed = 0;
        } else {
            taskServer.dlSpeed = dlSpeed;
        }
        if ((seen & 16) == 0) {
            taskServer.dlSize = 0;
        } else {
            taskServer.dlSize = dlSize;
        }
        if ((seen & 32) == 0) {
            // A missing status becomes "" instead of staying null.
            taskServer.status = "";
        } else {
            taskServer.status = status;
        }
        if ((seen & 64) == 0) {
            taskServer.flag = "";
        } else {
            taskServer.flag = flag;
        }
        return taskServer;
    }

    @Override
    public final f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters; returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
