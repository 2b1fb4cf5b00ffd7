/*
 * Writes and reads NativeTaskFinishInfo as four elements flagged optional: task_name,
 * download_time and average_speed as Strings and task_id as an int. Writing skips "" strings and a
 * zero id unless output.w asks for every field. Reading gathers values and a bit mask, then fills
 * a new object itself, putting "" or 0 where a bit is clear, and calls syncAliases once all four
 * fields are set.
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

public final class NativeTaskFinishInfoSerializer implements w_2 {
    public static final NativeTaskFinishInfoSerializer INSTANCE;
    private static final f_2 descriptor;

    static {
        NativeTaskFinishInfoSerializer nativeTaskFinishInfoSerializer = new NativeTaskFinishInfoSerializer();
        INSTANCE = nativeTaskFinishInfoSerializer;
        P_2 builder = new P_2("com.selvalio.android.models.NativeTaskFinishInfo", nativeTaskFinishInfoSerializer, 4);
        builder.m("task_name", true);
        builder.m("download_time", true);
        builder.m("average_speed", true);
        builder.m("task_id", true);
        descriptor = builder;
    }

    @Override
    public final s8.a_2[] a() {
        a0_2 stringSerializer = a0_2.a;
        // Index order matters: three string serializers, then C_2.a for task_id at index 3.
        return new s8.a_2[]{stringSerializer, stringSerializer, stringSerializer, C_2.a};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        kotlinx.serialization.json.internal.b_2 output;
        NativeTaskFinishInfo nativeTaskFinishInfo = (NativeTaskFinishInfo) obj;
        Intrinsics.checkNotNullParameter(nativeTaskFinishInfo, "value");
        f_2 serialDesc = descriptor;
        output = encoder.a(serialDesc);
        if (output.w(serialDesc) || !Intrinsics.areEqual(nativeTaskFinishInfo.taskName, "")) {
            output.u(serialDesc, 0, nativeTaskFinishInfo.taskName);
        }
        if (output.w(serialDesc) || !Intrinsics.areEqual(nativeTaskFinishInfo.downloadTime, "")) {
            output.u(serialDesc, 1, nativeTaskFinishInfo.downloadTime);
        }
        if (output.w(serialDesc) || !Intrinsics.areEqual(nativeTaskFinishInfo.averageSpeed, "")) {
            output.u(serialDesc, 2, nativeTaskFinishInfo.averageSpeed);
        }
        // For the int field the default is 0, e.g. taskId 42 is written and 0 is not; l takes the
        // index first and the descriptor last, the reverse of u.
        if (output.w(serialDesc) || nativeTaskFinishInfo.taskId != 0) {
            output.l(3, nativeTaskFinishInfo.taskId, serialDesc);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        v8.a_2 input;
        f_2 serialDesc = descriptor;
        input = decoder.f(serialDesc);
        String taskName = null;
        boolean reading = true;
        int seen = 0;
        String downloadTime = null;
        String averageSpeed = null;
        // Locals start at null and 0, but the stored value is chosen by seen below, not by these
        // starting values.
        int taskId = 0;
        while (reading) {
            int index = input.s(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index other than -1 and 0 to 3 ends decoding with an
                                // exception.
                                throw new UnknownFieldException(index);
                            }
                            // On the decoder, u reads an int element, while on the encoder u
                            // writes a String.
                            taskId = input.u(serialDesc, 3);
                            seen |= 8;
                        } else {
                            averageSpeed = input.g(serialDesc, 2);
                            seen |= 4;
                        }
                    } else {
                        downloadTime = input.g(serialDesc, 1);
                        seen |= 2;
                    }
                } else {
                    taskName = input.g(serialDesc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.z(serialDesc);
        // Built with the no-argument constructor and filled here, instead of through a mask
        // constructor as ApiResultTaskAction is.
        NativeTaskFinishInfo nativeTaskFinishInfo = new NativeTaskFinishInfo();
        if ((seen & 1) == 0) {
            nativeTaskFinishInfo.taskName = "";
        } else {
            nativeTaskFinishInfo.taskName = taskName;
        }
        if ((seen & 2) == 0) {
            nativeTaskFinishInfo.downloadTime = "";
        } else {
            nativeTaskFinishInfo.downloadTime = downloadTime;
        }
        if ((seen & 4) == 0) {
            nativeTaskFinishInfo.averageSpeed = "";
        } else {
            nativeTaskFinishInfo.averageSpeed = averageSpeed;
        }
        if ((seen & 8) == 0) {
            nativeTaskFinishInfo.taskId = 0;
        } else {
            nativeTaskFinishInfo.taskId = taskId;
        }
        // Runs only after every field holds its final decoded or default value.
        nativeTaskFinishInfo.syncAliases();
        return nativeTaskFinishInfo;
    }

    @Override
    public final f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
