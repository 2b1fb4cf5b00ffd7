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
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;

public final class ApiResultTasksFilterSerializer implements GeneratedSerializer {
    public static final ApiResultTasksFilterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultTasksFilterSerializer serializer = new ApiResultTasksFilterSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTasksFilter", serializer, 4);
        descriptorBuilder.addElement("error_code", true);
        descriptorBuilder.addElement("error_message", true);
        descriptorBuilder.addElement("tasks", true);
        descriptorBuilder.addElement("ver_min", true);
        descriptor = descriptorBuilder;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ApiResultTasksFilter.childSerializers;
        KSerializer aStringSerializer = StringSerializer.INSTANCE;
        KSerializer aStringSerializer2 = StringSerializer.INSTANCE;
        // Index 0 and index 3 get the same value. Index 2 takes slot 2 of
        // ApiResultTasksFilter.childSerializers, the same one c() and b() use for tasks.
        return new KSerializer[]{aStringSerializer2, aStringSerializer, (KSerializer) childSerializers[2].getValue(), aStringSerializer2};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ApiResultTasksFilter.childSerializers;
        String value = null;
        String value2 = null;
        String value3 = null;
        List value4 = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                value = input.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                value2 = input.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (index == 2) {
                // The previous value4 is passed back into p() when index 2 appears again.
                value4 = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), value4);
                i |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                value3 = input.decodeStringElement(serialDescriptor, 3);
                i |= 8;
            }
        }
        SerialDescriptor descriptor2 = serialDescriptor;
        input.endStructure(descriptor2);
        // The mask and the four values are handed to the constructor. value3 holds ver_min from
        // index 3, and value4 holds the tasks list from index 2.
        return new ApiResultTasksFilter(i, value, value2, value3, value4);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiResultTasksFilter value = (ApiResultTasksFilter) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ApiResultTasksFilterCompanion apiResultTasksFilterCompanion = ApiResultTasksFilter.Companion;
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.errorCode, "")) {
            output.encodeStringElement(serialDescriptor, 0, value.errorCode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.errorMessage, "")) {
            output.encodeStringElement(serialDescriptor, 1, value.errorMessage);
        }
        // tasks is written only when w(serialDescriptor) is true or StringResources.isDefaultList
        // rejects it.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !StringResources.isDefaultList(value.tasks)) {
            output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) ApiResultTasksFilter.childSerializers[2].getValue(), value.tasks);
        }
        // verMin is skipped only when it equals "1.96" and w(serialDescriptor) is false.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.verMin, "1.96")) {
            output.encodeStringElement(serialDescriptor, 3, value.verMin);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
