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
 * Serializer for ApiResultRssFeedDelete with three optional string fields. Indices 0 to 2 are
 * shared across the descriptor, b and c.
 */
public final class ApiResultRssFeedDeleteSerializer implements GeneratedSerializer {
    public static final ApiResultRssFeedDeleteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultRssFeedDeleteSerializer apiResultRssFeedDeleteSerializer = new ApiResultRssFeedDeleteSerializer();
        INSTANCE = apiResultRssFeedDeleteSerializer;
        // Registration order fixes the indices: error_code is 0, error_message is 1, ver_min is 2.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultRssFeedDelete", apiResultRssFeedDeleteSerializer, 3);
        pluginDescriptor.addElement("error_code", true);
        pluginDescriptor.addElement("error_message", true);
        pluginDescriptor.addElement("ver_min", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All three fields use the same string serializer, one entry per index.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiResultRssFeedDelete apiResultRssFeedDelete = (ApiResultRssFeedDelete) obj;
        Intrinsics.checkNotNullParameter(apiResultRssFeedDelete, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Fields holding their default value are only written when the format asks for defaults
        boolean encodeErrorCode = output.shouldEncodeElementDefault(serialDescriptor, 0);
        String errorCode = apiResultRssFeedDelete.errorCode;
        if (encodeErrorCode || !Intrinsics.areEqual(errorCode, "")) {
            output.encodeStringElement(serialDescriptor, 0, errorCode);
        }
        boolean encodeErrorMessage = output.shouldEncodeElementDefault(serialDescriptor, 1);
        String errorMessage = apiResultRssFeedDelete.errorMessage;
        if (encodeErrorMessage || !Intrinsics.areEqual(errorMessage, "")) {
            output.encodeStringElement(serialDescriptor, 1, errorMessage);
        }
        boolean encodeVerMin = output.shouldEncodeElementDefault(serialDescriptor, 2);
        String verMin = apiResultRssFeedDelete.verMin;
        // The default for ver_min is "1.99", not "". For example, a verMin of "1.99" is left out
        // unless defaults are requested, and any other value is written.
        if (encodeVerMin || !Intrinsics.areEqual(verMin, "1.99")) {
            output.encodeStringElement(serialDescriptor, 2, verMin);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String errorCode = null;
        String errorMessage = null;
        String verMin = null;
        boolean reading = true;
        // Bit i records that field i was read. For example, ver_min alone gives 4.
        int seenFields = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorCode = input.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                errorMessage = input.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    // Unknown indices stop decoding; -1 is the only normal exit.
                    throw new UnknownFieldException(index);
                }
                verMin = input.decodeStringElement(serialDescriptor, 2);
                seenFields |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        // The constructor receives the mask along with the values, so an absent ver_min can be
        // told apart from one that was read.
        return new ApiResultRssFeedDelete(seenFields, errorCode, errorMessage, verMin);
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
