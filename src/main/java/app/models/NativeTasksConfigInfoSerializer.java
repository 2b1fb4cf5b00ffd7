package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for NativeTasksConfigInfo. It has one boolean flag and three int counts, which
 * default to false and 0.
 */
public final class NativeTasksConfigInfoSerializer implements GeneratedSerializer {
    public static final NativeTasksConfigInfoSerializer INSTANCE;

    static {
        NativeTasksConfigInfoSerializer NativeTasksConfigInfoSerializer = new NativeTasksConfigInfoSerializer();
        INSTANCE = NativeTasksConfigInfoSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeTasksConfigInfo", NativeTasksConfigInfoSerializer, 4);
        serialDescriptor.addElement("enable_auto_resume_tasks", true);
        serialDescriptor.addElement("max_http_task_downloading_count", true);
        serialDescriptor.addElement("max_bt_task_downloading_count", true);
        serialDescriptor.addElement("max_bt_task_seeding_count", true);
        descriptor = serialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    // child serializers
    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is the boolean and indexes 1 to 3 are the three int counts, in descriptor order.
        return new KSerializer[] {BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    // descriptor
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // serialize
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NativeTasksConfigInfo value = (NativeTasksConfigInfo) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        boolean enableAutoResumeTasks = value.enableAutoResumeTasks;
        // false and 0 are defaults and are omitted unless output.w(desc) is true; the decoder
        // below restores them when they are absent.
        if (output.shouldEncodeElementDefault(desc, 0) || enableAutoResumeTasks) {
            output.encodeBooleanElement(desc, 0, enableAutoResumeTasks);
        }
        int maxHttpTaskDownloadingCount = value.maxHttpTaskDownloadingCount;
        if (output.shouldEncodeElementDefault(desc, 1) || maxHttpTaskDownloadingCount != 0) {
            // The argument order here is index, value, descriptor, unlike the boolean write above.
            output.encodeIntElement(desc, 1, maxHttpTaskDownloadingCount);
        }
        int maxBtTaskDownloadingCount = value.maxBtTaskDownloadingCount;
        if (output.shouldEncodeElementDefault(desc, 2) || maxBtTaskDownloadingCount != 0) {
            output.encodeIntElement(desc, 2, maxBtTaskDownloadingCount);
        }
        int maxBtTaskSeedingCount = value.maxBtTaskSeedingCount;
        if (output.shouldEncodeElementDefault(desc, 3) || maxBtTaskSeedingCount != 0) {
            output.encodeIntElement(desc, 3, maxBtTaskSeedingCount);
        }
        output.endStructure(desc);
    }

    // deserialize
    @Override
    public final Object deserialize(Decoder decoder) {
        boolean enableAutoResumeTasks = false;
        int seenFields = 0;
        int maxHttpTaskDownloadingCount = 0;
        int maxBtTaskDownloadingCount = 0;
        int maxBtTaskSeedingCount = 0;
        boolean reading = true;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        while (reading) {
            // Index -1 ends the loop. seenFields gains 1, 2, 4 or 8 per field, so 6 means both
            // download counts were read.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                enableAutoResumeTasks = input.decodeBooleanElement(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                maxHttpTaskDownloadingCount = input.decodeIntElement(desc, 1);
                seenFields |= 2;
            } else if (index == 2) {
                maxBtTaskDownloadingCount = input.decodeIntElement(desc, 2);
                seenFields |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                maxBtTaskSeedingCount = input.decodeIntElement(desc, 3);
                seenFields |= 8;
            }
        }
        input.endStructure(desc);
        // Missing fields are set explicitly. Their fallback values equal the locals' starting
        // values, so change the defaults here, in the locals and in b() together.
        NativeTasksConfigInfo nativeTasksConfigInfo = new NativeTasksConfigInfo();
        if ((seenFields & 1) == 0) {
            nativeTasksConfigInfo.enableAutoResumeTasks = false;
        } else {
            nativeTasksConfigInfo.enableAutoResumeTasks = enableAutoResumeTasks;
        }
        if ((seenFields & 2) == 0) {
            nativeTasksConfigInfo.maxHttpTaskDownloadingCount = 0;
        } else {
            nativeTasksConfigInfo.maxHttpTaskDownloadingCount = maxHttpTaskDownloadingCount;
        }
        if ((seenFields & 4) == 0) {
            nativeTasksConfigInfo.maxBtTaskDownloadingCount = 0;
        } else {
            nativeTasksConfigInfo.maxBtTaskDownloadingCount = maxBtTaskDownloadingCount;
        }
        if ((seenFields & 8) == 0) {
            nativeTasksConfigInfo.maxBtTaskSeedingCount = 0;
        } else {
            nativeTasksConfigInfo.maxBtTaskSeedingCount = maxBtTaskSeedingCount;
        }
        return nativeTasksConfigInfo;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
