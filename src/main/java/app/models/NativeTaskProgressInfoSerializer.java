/*
 * Converts NativeTaskProgressInfo values to and from an encoded form with six optional fields:
 * task_name, permillage, progress, left_time, average_speed and task_id. permillage and task_id
 * are ints, and the rest are strings. Encoding skips any field still at its default, "" or 0,
 * unless the flag read before it is set. Decoding builds an empty NativeTaskProgressInfo and
 * assigns each field from the input or its default. Only after all six fields are set does it call
 * syncAliases.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class NativeTaskProgressInfoSerializer implements w8.w_2 {
    public static final NativeTaskProgressInfoSerializer instance;
    public static final NativeTaskProgressInfoSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        // One object serves as both instance and INSTANCE, and the companion hands out instance.
        NativeTaskProgressInfoSerializer serializer = new NativeTaskProgressInfoSerializer();
        instance = serializer;
        INSTANCE = serializer;

        // The registration order fixes the indices: task_name 0, permillage 1, progress 2,
        // left_time 3, average_speed 4 and task_id 5.
        w8.P_2 generatedDescriptor = new w8.P_2("com.selvalio.android.models.NativeTaskProgressInfo", serializer, 6);
        generatedDescriptor.m("task_name", true);
        generatedDescriptor.m("permillage", true);
        generatedDescriptor.m("progress", true);
        generatedDescriptor.m("left_time", true);
        generatedDescriptor.m("average_speed", true);
        generatedDescriptor.m("task_id", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public s8.a_2[] a() {
        // Positions 1 and 5 use w8.C_2.a, lining up with the two int fields, and every other
        // position shares the string entry, so a field moved here must move in the descriptor, b
        // and c too.
        s8.a_2[] arr = new s8.a_2[]{
                w8.a0_2.a,
                w8.C_2.a,
                w8.a0_2.a,
                w8.a0_2.a,
                w8.a0_2.a,
                w8.C_2.a
        };

        return arr;
    }

    @Override
    public void b(kotlinx.serialization.json.internal.b_2 encoder, Object o) {

        NativeTaskProgressInfo taskInfo = (NativeTaskProgressInfo) o;

        // A null value fails here before any output is requested.
        Intrinsics.checkNotNullParameter(taskInfo, "value");

        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(desc);

        boolean force = output.w(desc);
        String name = taskInfo.taskName;
        if (force || !Intrinsics.areEqual(name, "")) {
            output.u(desc, 0, name);
        }

        boolean force2 = output.w(desc);
        // For the int fields zero is the default, so a permillage of 0 is left out unless the flag
        // is set, while 250 is written.
        boolean isZero = taskInfo.permillage == 0;
        if (force2 || !isZero) {
            // This call takes the index and value before the descriptor, the reverse of the string
            // writes.
            output.l(1, taskInfo.permillage, desc);
        }

        boolean force3 = output.w(desc);
        String progress = taskInfo.progress;
        if (force3 || !Intrinsics.areEqual(progress, "")) {
            output.u(desc, 2, progress);
        }

        boolean force4 = output.w(desc);
        String leftTime = taskInfo.leftTime;
        if (force4 || !Intrinsics.areEqual(leftTime, "")) {
            output.u(desc, 3, leftTime);
        }

        boolean force5 = output.w(desc);
        String averageSpeed = taskInfo.averageSpeed;
        if (force5 || !Intrinsics.areEqual(averageSpeed, "")) {
            output.u(desc, 4, averageSpeed);
        }

        boolean force6 = output.w(desc);
        boolean isZero2 = taskInfo.taskId == 0;
        if (force6 || !isZero2) {
            output.l(5, taskInfo.taskId, desc);
        }

        output.v(desc);
    }

    @Override
    public Object c(v8.b_2 decoder) {
        // String fields are held as Object and cast only when copied into the model. The ints
        // start at 0, so an absent one already holds its default.
        Object taskName = null;
        int taskId = 0;
        int permillage = 0;
        Object progress = null;
        Object leftTime = null;
        Object averageSpeed = null;
        boolean reading = true;
        int index = 0;

        u8.f_2 desc = descriptor;
        v8.a_2 input = decoder.f(desc);
        while (reading) {
            // Example: input holding only task_name and task_id sets bits 1 and 32, leaving index
            // at 33, and the other four fields get their defaults below.
            int read = input.s(desc);
            switch (read) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    taskName = input.g(desc, 0);
                    index |= 1;
                    break;
                case 1:
                    // A repeated key overwrites the earlier value, and its bit is simply set
                    // again.
                    permillage = input.u(desc, 1);
                    index |= 2;
                    break;
                case 2:
                    progress = input.g(desc, 2);
                    index |= 4;
                    break;
                case 3:
                    leftTime = input.g(desc, 3);
                    index |= 8;
                    break;
                case 4:
                    averageSpeed = input.g(desc, 4);
                    index |= 16;
                    break;
                case 5:
                    taskId = input.u(desc, 5);
                    index |= 32;
                    break;
                default:
                    // An index outside 0 to 5 stops decoding and reports that index.
                    throw new UnknownFieldException(read);
            }
        }

        // Called once after -1 and before the model is built.
        input.z(desc);
        NativeTaskProgressInfo taskInfo = new NativeTaskProgressInfo();
        // A field is taken from the input only when its bit is set. Otherwise it gets the same
        // default that b treats as skippable, so a decoded object with the flag false re-encodes
        // without those fields.
        if ((index & 1) == 0) {
            taskInfo.taskName = "";
        } else {
            taskInfo.taskName = (String) taskName;
        }
        if ((index & 2) == 0) {
            taskInfo.permillage = 0;
        } else {
            taskInfo.permillage = permillage;
        }

        if ((index & 4) == 0) {
            taskInfo.progress = "";
        } else {
            taskInfo.progress = (String) progress;
        }
        if ((index & 8) == 0) {
            taskInfo.leftTime = "";
        } else {
            taskInfo.leftTime = (String) leftTime;
        }
        if ((index & 16) == 0) {
            taskInfo.averageSpeed = "";
        } else {
            taskInfo.averageSpeed = (String) averageSpeed;
        }
        if ((index & 32) == 0) {
            taskInfo.taskId = 0;
        } else {
            taskInfo.taskId = taskId;
        }
        // Called last so it runs on the fully populated object; placed earlier, it would see
        // values from before the assignments.
        taskInfo.syncAliases();
        return taskInfo;
    }

    @Override
    public u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
