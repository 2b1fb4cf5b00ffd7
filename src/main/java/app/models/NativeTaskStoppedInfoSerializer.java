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
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer of NativeTaskStoppedInfo.
 */
public final class NativeTaskStoppedInfoSerializer implements GeneratedSerializer {

    public static final NativeTaskStoppedInfoSerializer INSTANCE = new NativeTaskStoppedInfoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeTaskStoppedInfo", INSTANCE, 1);
        // The single field is optional; 0 is both the value skipped on write and the value filled
        // on read.
        desc.addElement("task_id", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NativeTaskStoppedInfo value_ = (NativeTaskStoppedInfo) value;
        Intrinsics.checkNotNullParameter(value_, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A taskId of 0 is left out unless output.w(serialDesc) is true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value_.taskId != 0) {
            output.encodeIntElement(serialDesc, 0, value_.taskId);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        int mask0 = 0;
        int taskId = 0;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    taskId = input.decodeIntElement(serialDesc, 0);
                    mask0 |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        NativeTaskStoppedInfo result = new NativeTaskStoppedInfo();
        // Only bit 1 can be set, so testing the whole mask equals testing that bit; a second field
        // would need (mask0 & 1) instead.
        if ((mask0 == 0)) {
            result.taskId = 0;
        } else {
            result.taskId = taskId;
        }
        return result;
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
