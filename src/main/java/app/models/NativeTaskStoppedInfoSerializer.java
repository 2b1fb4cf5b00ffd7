/*
 * Converts NativeTaskStoppedInfo to and from a single serial field, task_id at index 0. b omits a
 * task id of 0 unless output.w(serialDesc) is true. c loops over the indexes until -1, builds the
 * object with its no-argument constructor and assigns taskId. It uses the value that was read, or
 * 0 if the field never appeared.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer of NativeTaskStoppedInfo.
 */
public final class NativeTaskStoppedInfoSerializer implements w8.w_2 {

    public static final NativeTaskStoppedInfoSerializer INSTANCE = new NativeTaskStoppedInfoSerializer();

    private static final u8.f_2 descriptor;

    static {
        // The count 1 matches the single m call that follows.
        w8.P_2 desc = new w8.P_2("com.selvalio.android.models.NativeTaskStoppedInfo", INSTANCE, 1);
        desc.m("task_id", true);
        descriptor = desc;
    }

    @Override
    public final s8.a_2[] a() {
        return new s8.a_2[]{w8.C_2.a};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        NativeTaskStoppedInfo value_ = (NativeTaskStoppedInfo) value;
        Intrinsics.checkNotNullParameter(value_, "value");
        u8.f_2 serialDesc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDesc);
        // Example: taskId 0 normally produces no task_id entry, and decoding that output yields 0
        // again.
        if (output.w(serialDesc) || value_.taskId != 0) {
            output.l(0, value_.taskId, serialDesc);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDesc = descriptor;
        v8.a_2 input = decoder.f(serialDesc);
        // mask0 becomes 1 once task_id is read and stays 0 otherwise.
        int mask0 = 0;
        int taskId = 0;
        boolean running = true;
        while (running) {
            int index = input.s(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    taskId = input.u(serialDesc, 0);
                    mask0 |= 1;
                    break;
                default:
                    // Any index other than -1 or 0 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.z(serialDesc);
        NativeTaskStoppedInfo result = new NativeTaskStoppedInfo();
        // With mask0 0 the local taskId is still its initial 0, so both branches agree. Example:
        // input holding task_id 7 sets mask0 to 1 and taskId to 7.
        if ((mask0 == 0)) {
            result.taskId = 0;
        } else {
            result.taskId = taskId;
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
