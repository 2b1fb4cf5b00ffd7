/*
 * Converts TaskTracker to and from three string fields: name, status and flag, at indexes 0, 1 and
 * 2. b writes each field only when it is not empty or output.w(serialDesc) is true. c reads the
 * fields it finds and marks each one in a bit mask. It then builds a TaskTracker with the
 * no-argument constructor and assigns every field, using "" for any bit that is not set. An empty
 * string therefore survives a round trip, even though it is normally not written.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer of TaskTracker.
 */
public final class TaskTrackerSerializer implements w8.w_2 {

    public static final TaskTrackerSerializer INSTANCE = new TaskTrackerSerializer();

    private static final u8.f_2 descriptor;

    static {
        // The count 3 equals the number of m calls, and their order fixes the indexes used below.
        w8.P_2 desc = new w8.P_2("com.selvalio.android.models.TaskTracker", INSTANCE, 3);
        desc.m("name", true);
        desc.m("status", true);
        desc.m("flag", true);
        descriptor = desc;
    }

    @Override
    public final s8.a_2[] a() {
        // All three indexes share w8.a0_2.a, the same entry used for string fields read with g
        // elsewhere.
        return new s8.a_2[]{w8.a0_2.a, w8.a0_2.a, w8.a0_2.a};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        TaskTracker value_ = (TaskTracker) value;
        Intrinsics.checkNotNullParameter(value_, "value");
        u8.f_2 serialDesc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDesc);
        // Each field is compared with "" on its own, so any mix of empty and filled fields is
        // written correctly.
        if (output.w(serialDesc) || !Intrinsics.areEqual(value_.name, "")) {
            output.u(serialDesc, 0, value_.name);
        }
        if (output.w(serialDesc) || !Intrinsics.areEqual(value_.status, "")) {
            output.u(serialDesc, 1, value_.status);
        }
        if (output.w(serialDesc) || !Intrinsics.areEqual(value_.flag, "")) {
            output.u(serialDesc, 2, value_.flag);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDesc = descriptor;
        v8.a_2 input = decoder.f(serialDesc);
        String name = null;
        String status = null;
        String flag = null;
        // Bits 1, 2 and 4 stand for name, status and flag.
        int bitMask0 = 0;
        boolean running = true;
        while (running) {
            int index = input.s(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    name = input.g(serialDesc, 0);
                    bitMask0 |= 1;
                    break;
                case 1:
                    status = input.g(serialDesc, 1);
                    bitMask0 |= 2;
                    break;
                case 2:
                    flag = input.g(serialDesc, 2);
                    bitMask0 |= 4;
                    break;
                default:
                    // Any index outside 0 to 2, other than -1, stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.z(serialDesc);
        // Every field is assigned after construction, so the result never keeps a value set by the
        // no-argument constructor.
        TaskTracker result = new TaskTracker();
        // Example: input holding only name "x" gives bitMask0 1, so name is "x" and status and
        // flag become "".
        if ((bitMask0 & 1) == 0) {
            result.name = "";
        } else {
            result.name = name;
        }
        if ((bitMask0 & 2) == 0) {
            result.status = "";
        } else {
            result.status = status;
        }
        if ((bitMask0 & 4) == 0) {
            result.flag = "";
        } else {
            result.flag = flag;
        }
        return result;
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
