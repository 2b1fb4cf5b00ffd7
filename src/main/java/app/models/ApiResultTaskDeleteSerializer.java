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
 * Serializer for ApiResultTaskDelete, which holds two string fields that both default to "".
 */
public final class ApiResultTaskDeleteSerializer implements GeneratedSerializer {
    public static final ApiResultTaskDeleteSerializer INSTANCE;

    static {
        ApiResultTaskDeleteSerializer ApiResultTaskDeleteSerializer = new ApiResultTaskDeleteSerializer();
        INSTANCE = ApiResultTaskDeleteSerializer;
        // Index 0 is error_code and index 1 is error_message; this order must match a(), b() and
        // c().
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTaskDelete", ApiResultTaskDeleteSerializer, 2);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        descriptor = serialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    // child serializers
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    // descriptor
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // serialize
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiResultTaskDelete value = (ApiResultTaskDelete) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // An empty string is left out unless output.w(desc) is true, and ApiResultTaskDelete
        // restores "" for a missing field.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.errorCode, "")) {
            output.encodeStringElement(desc, 0, value.errorCode);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.errorMessage, "")) {
            output.encodeStringElement(desc, 1, value.errorMessage);
        }
        output.endStructure(desc);
    }

    // deserialize
    @Override
    public final Object deserialize(Decoder decoder) {
        String errorCode = null;
        String errorMessage = null;
        int seenFields = 0;
        boolean reading = true;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        while (reading) {
            // Index -1 ends the object. A repeated key overwrites the value read earlier.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorCode = input.decodeStringElement(desc, 0);
                seenFields |= 1;
            } else {
                // Only indexes 0 and 1 exist, so any other index aborts decoding.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                errorMessage = input.decodeStringElement(desc, 1);
                seenFields |= 2;
            }
        }
        input.endStructure(desc);
        return new ApiResultTaskDelete(seenFields, errorCode, errorMessage);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
