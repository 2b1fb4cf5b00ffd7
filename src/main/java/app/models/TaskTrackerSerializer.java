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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer of TaskTracker.
 */
public final class TaskTrackerSerializer implements GeneratedSerializer {

    public static final TaskTrackerSerializer INSTANCE = new TaskTrackerSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // All three fields are optional strings whose default is "".
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.TaskTracker", INSTANCE, 3);
        desc.addElement("name", true);
        desc.addElement("status", true);
        desc.addElement("flag", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TaskTracker value_ = (TaskTracker) value;
        Intrinsics.checkNotNullParameter(value_, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Each field is skipped when it equals "", and the decoder restores "", so that default
        // must match in both places.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value_.name, "")) {
            output.encodeStringElement(serialDesc, 0, value_.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value_.status, "")) {
            output.encodeStringElement(serialDesc, 1, value_.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value_.flag, "")) {
            output.encodeStringElement(serialDesc, 2, value_.flag);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String name = null;
        String status = null;
        String flag = null;
        int bitMask0 = 0;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    name = input.decodeStringElement(serialDesc, 0);
                    bitMask0 |= 1;
                    break;
                case 1:
                    status = input.decodeStringElement(serialDesc, 1);
                    bitMask0 |= 2;
                    break;
                case 2:
                    flag = input.decodeStringElement(serialDesc, 2);
                    bitMask0 |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // TaskTracker gets no mask constructor here, so defaults are applied after the loop
        // instead.
        TaskTracker result = new TaskTracker();
        // Example: bitMask0 = 6 means status and flag were read and name becomes ""; the null
        // locals never reach the result.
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
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
