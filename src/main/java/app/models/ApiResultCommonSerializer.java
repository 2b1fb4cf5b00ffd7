package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
 * Serializer for ApiResultCommon. version defaults to "", while error_code and error_message may
 * be null and are written only when non-null.
 */
public final class ApiResultCommonSerializer implements GeneratedSerializer {
    public static final ApiResultCommonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultCommonSerializer apiResultCommonSerializerObj = new ApiResultCommonSerializer();
        INSTANCE = apiResultCommonSerializerObj;

        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultCommon", apiResultCommonSerializerObj, 3);
        generatedDescriptor.addElement("version", true);
        generatedDescriptor.addElement("error_code", true);
        generatedDescriptor.addElement("error_message", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries 1 and 2 are wrapped unlike entry 0 because the two error fields are handled as
        // nullable in b and c. The order must match the names in the static block.
        KSerializer[] arr = new KSerializer[]{
                StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };

        return arr;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {

        ApiResultCommon apiCommon = (ApiResultCommon) o;

        Intrinsics.checkNotNullParameter(apiCommon, "value");

        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        boolean force = output.shouldEncodeElementDefault(desc, 0);
        String version = apiCommon.version;
        if (force || !Intrinsics.areEqual(version, "")) {
            output.encodeStringElement(desc, 0, version);
        }

        boolean force2 = output.shouldEncodeElementDefault(desc, 1);
        String errorCode = apiCommon.errorCode;
        if (force2 || errorCode != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorCode);
        }

        boolean force3 = output.shouldEncodeElementDefault(desc, 2);
        String errorMessage = apiCommon.errorMessage;
        if (force3 || errorMessage != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorMessage);
        }

        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String version = null;
        String errorCode = null;
        String errorMessage = null;
        boolean reading = true;
        // Despite its name, index is a presence mask, not a position: 1 for version, 2 for
        // error_code, 4 for error_message. Reading only version gives 1. The constructor receives
        // it together with the values.
        int index = 0;

        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        while (reading) {
            int read = input.decodeElementIndex(desc);
            if (read == -1) {
                reading = false;
            } else if (read == 0) {
                version = input.decodeStringElement(desc, 0);
                index |= 1;
            } else if (read == 1) {
                errorCode = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorCode);
                index |= 2;
            } else if (read != 2) {
                throw new UnknownFieldException(read);
            } else {
                errorMessage = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorMessage);
                index |= 4;
            }
        }

        input.endStructure(desc);
        return new ApiResultCommon(index, version, errorCode, errorMessage);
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
