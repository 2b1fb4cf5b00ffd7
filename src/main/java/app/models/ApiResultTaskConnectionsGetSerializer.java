package app.models;

import kotlin.Lazy;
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
import java.util.List;

import app.util.StringResources;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer of ApiResultTaskConnectionsGet.
 */
public final class ApiResultTaskConnectionsGetSerializer implements GeneratedSerializer {

    public static final ApiResultTaskConnectionsGetSerializer INSTANCE = new ApiResultTaskConnectionsGetSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Both fields are optional; indices 0 and 1 must match the case labels in c and the slots
        // of childSerializers.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTaskConnectionsGet", INSTANCE, 2);
        desc.addElement("task", true);
        desc.addElement("connections", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // task uses TaskSerializer directly, so only slot 1 of childSerializers is read.
        return new KSerializer[]{TaskSerializer.INSTANCE, (KSerializer) ApiResultTaskConnectionsGet.childSerializers[1].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultTaskConnectionsGet value_ = (ApiResultTaskConnectionsGet) value;
        Intrinsics.checkNotNullParameter(value_, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        ApiResultTaskConnectionsGetCompanion companion = ApiResultTaskConnectionsGet.Companion;
        // The comparison value must stay equal to the default the ApiResultTaskConnectionsGet
        // constructor builds when bit 1 is missing, or a skipped task would not read back the
        // same.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value_.task, new Task(16383, null))) {
            output.encodeSerializableElement(serialDesc, 0, TaskSerializer.INSTANCE, value_.task);
        }
        // connections is left out when StringResources.isEmptyList holds for it; the constructor
        // fills a new empty list when bit 2 is missing.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !StringResources.isEmptyList(value_.connections)) {
            output.encodeSerializableElement(serialDesc, 1, (KSerializer) ApiResultTaskConnectionsGet.childSerializers[1].getValue(), value_.connections);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] lazyArr = ApiResultTaskConnectionsGet.childSerializers;
        int bitMask0 = 0;
        Task task = null;
        List connections = null;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 ends the loop; any other index outside 0 and 1 throws UnknownFieldException.
                case -1:
                    running = false;
                    break;
                case 0:
                    task = (Task) input.decodeSerializableElement(serialDesc, 0, TaskSerializer.INSTANCE, task);
                    bitMask0 |= 1;
                    break;
                case 1:
                    connections = (List) input.decodeSerializableElement(serialDesc, 1, (KSerializer) lazyArr[1].getValue(), connections);
                    bitMask0 |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new ApiResultTaskConnectionsGet(bitMask0, task, connections);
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
