package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for NativeTaskProgressInfo with six fields: four strings defaulting to "" and the int
 * fields permillage and task_id defaulting to 0. A field at its default is left out on write and
 * restored to that default on read.
 */
public final class NativeTaskProgressInfoSerializer implements GeneratedSerializer {
    public static final NativeTaskProgressInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NativeTaskProgressInfoSerializer serializer = new NativeTaskProgressInfoSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeTaskProgressInfo", serializer, 6);
        generatedDescriptor.addElement("task_name", true);
        generatedDescriptor.addElement("permillage", true);
        generatedDescriptor.addElement("progress", true);
        generatedDescriptor.addElement("left_time", true);
        generatedDescriptor.addElement("average_speed", true);
        generatedDescriptor.addElement("task_id", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries 1 and 5 differ from the others because permillage and task_id are the int
        // fields. The order must match the names in the static block.
        KSerializer[] arr = new KSerializer[]{
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE
        };

        return arr;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {

        NativeTaskProgressInfo taskInfo = (NativeTaskProgressInfo) o;

        Intrinsics.checkNotNullParameter(taskInfo, "value");

        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        boolean force = output.shouldEncodeElementDefault(desc, 0);
        String name = taskInfo.taskName;
        if (force || !Intrinsics.areEqual(name, "")) {
            output.encodeStringElement(desc, 0, name);
        }

        boolean force2 = output.shouldEncodeElementDefault(desc, 1);
        boolean isZero = taskInfo.permillage == 0;
        if (force2 || !isZero) {
            // This int write takes the index first and the descriptor last, unlike the string
            // writes.
            output.encodeIntElement(desc, 1, taskInfo.permillage);
        }

        boolean force3 = output.shouldEncodeElementDefault(desc, 2);
        String progress = taskInfo.progress;
        if (force3 || !Intrinsics.areEqual(progress, "")) {
            output.encodeStringElement(desc, 2, progress);
        }

        boolean force4 = output.shouldEncodeElementDefault(desc, 3);
        String leftTime = taskInfo.leftTime;
        if (force4 || !Intrinsics.areEqual(leftTime, "")) {
            output.encodeStringElement(desc, 3, leftTime);
        }

        boolean force5 = output.shouldEncodeElementDefault(desc, 4);
        String averageSpeed = taskInfo.averageSpeed;
        if (force5 || !Intrinsics.areEqual(averageSpeed, "")) {
            output.encodeStringElement(desc, 4, averageSpeed);
        }

        boolean force6 = output.shouldEncodeElementDefault(desc, 5);
        boolean isZero2 = taskInfo.taskId == 0;
        if (force6 || !isZero2) {
            output.encodeIntElement(desc, 5, taskInfo.taskId);
        }

        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The string holders are typed Object and cast when assigned to the result.
        Object taskName = null;
        int taskId = 0;
        int permillage = 0;
        Object progress = null;
        Object leftTime = null;
        Object averageSpeed = null;
        boolean reading = true;
        // A presence mask, not a position: bit 1 is task_name, 2 permillage, 4 progress, 8
        // left_time, 16 average_speed and 32 task_id. Reading only permillage and task_id gives
        // 34. A repeated field keeps its last value.
        int index = 0;

        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        while (reading) {
            int read = input.decodeElementIndex(desc);
            switch (read) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    taskName = input.decodeStringElement(desc, 0);
                    index |= 1;
                    break;
                case 1:
                    permillage = input.decodeIntElement(desc, 1);
                    index |= 2;
                    break;
                case 2:
                    progress = input.decodeStringElement(desc, 2);
                    index |= 4;
                    break;
                case 3:
                    leftTime = input.decodeStringElement(desc, 3);
                    index |= 8;
                    break;
                case 4:
                    averageSpeed = input.decodeStringElement(desc, 4);
                    index |= 16;
                    break;
                case 5:
                    taskId = input.decodeIntElement(desc, 5);
                    index |= 32;
                    break;
                default:
                    throw new UnknownFieldException(read);
            }
        }

        input.endStructure(desc);
        // Every field is set below, absent ones to "" or 0, the same values that b omits.
        NativeTaskProgressInfo taskInfo = new NativeTaskProgressInfo();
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
        taskInfo.syncAliases();
        return taskInfo;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
