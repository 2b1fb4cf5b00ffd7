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
 * Handles NativeTaskFinishInfo as four optional elements: three strings, then an int task id.
 */
public final class NativeTaskFinishInfoSerializer implements GeneratedSerializer {
    public static final NativeTaskFinishInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NativeTaskFinishInfoSerializer nativeTaskFinishInfoSerializer = new NativeTaskFinishInfoSerializer();
        INSTANCE = nativeTaskFinishInfoSerializer;
        // Element order sets indices and bits: task_name is index 0 and bit 1, download_time index
        // 1 and bit 2, average_speed index 2 and bit 4, task_id index 3 and bit 8.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeTaskFinishInfo", nativeTaskFinishInfoSerializer, 4);
        builder.addElement("task_name", true);
        builder.addElement("download_time", true);
        builder.addElement("average_speed", true);
        builder.addElement("task_id", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CompositeEncoder output;
        NativeTaskFinishInfo nativeTaskFinishInfo = (NativeTaskFinishInfo) obj;
        Intrinsics.checkNotNullParameter(nativeTaskFinishInfo, "value");
        SerialDescriptor serialDesc = descriptor;
        output = encoder.beginStructure(serialDesc);
        // Each field is skipped when it equals its default ("" or 0), unless w reports true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(nativeTaskFinishInfo.taskName, "")) {
            output.encodeStringElement(serialDesc, 0, nativeTaskFinishInfo.taskName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(nativeTaskFinishInfo.downloadTime, "")) {
            output.encodeStringElement(serialDesc, 1, nativeTaskFinishInfo.downloadTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(nativeTaskFinishInfo.averageSpeed, "")) {
            output.encodeStringElement(serialDesc, 2, nativeTaskFinishInfo.averageSpeed);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || nativeTaskFinishInfo.taskId != 0) {
            output.encodeIntElement(serialDesc, 3, nativeTaskFinishInfo.taskId);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input;
        SerialDescriptor serialDesc = descriptor;
        input = decoder.beginStructure(serialDesc);
        String taskName = null;
        boolean reading = true;
        int seen = 0;
        String downloadTime = null;
        String averageSpeed = null;
        int taskId = 0;
        while (reading) {
            // -1 ends reading, and any index outside 0..3 throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            taskId = input.decodeIntElement(serialDesc, 3);
                            seen |= 8;
                        } else {
                            averageSpeed = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                        }
                    } else {
                        downloadTime = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    }
                } else {
                    taskName = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDesc);
        NativeTaskFinishInfo nativeTaskFinishInfo = new NativeTaskFinishInfo();
        // Absent elements get the same defaults b() skips, so omitted fields read back unchanged.
        // For example, a taskId of 0 reads back as 0 whether it was sent or not.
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
        nativeTaskFinishInfo.syncAliases();
        return nativeTaskFinishInfo;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
