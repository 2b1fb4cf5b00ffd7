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
 * Serializer for ApiResultDeviceTokenGet. It has three string fields that default to "" and a
 * nullable device_key.
 */
public final class ApiResultDeviceTokenGetSerializer implements GeneratedSerializer {
    public static final ApiResultDeviceTokenGetSerializer INSTANCE;

    static {
        ApiResultDeviceTokenGetSerializer ApiResultDeviceTokenGetSerializer = new ApiResultDeviceTokenGetSerializer();
        INSTANCE = ApiResultDeviceTokenGetSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultDeviceTokenGet", ApiResultDeviceTokenGetSerializer, 4);
        serialDescriptor.addElement("device_token", true);
        serialDescriptor.addElement("server_id", true);
        serialDescriptor.addElement("server_name", true);
        serialDescriptor.addElement("device_key", true);
        descriptor = serialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    // child serializers; device_key is nullable
    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow the descriptor order, and only index 3, device_key, is wrapped so that it
        // accepts null.
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    // descriptor
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // serialize
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiResultDeviceTokenGet value = (ApiResultDeviceTokenGet) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.deviceToken, "")) {
            output.encodeStringElement(desc, 0, value.deviceToken);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.serverId, "")) {
            output.encodeStringElement(desc, 1, value.serverId);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.serverName, "")) {
            output.encodeStringElement(desc, 2, value.serverName);
        }
        // deviceKey is written only when it is non-null, unless output.w(desc) is true. The three
        // strings above are skipped when empty.
        if (output.shouldEncodeElementDefault(desc, 3) || value.deviceKey != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.deviceKey);
        }
        output.endStructure(desc);
    }

    // deserialize
    @Override
    public final Object deserialize(Decoder decoder) {
        String deviceKey;
        String deviceToken = null;
        int seenFields = 0;
        boolean reading = true;
        String serverId = null;
        String serverName = null;
        String decodedKey = null;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                deviceToken = input.decodeStringElement(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                serverId = input.decodeStringElement(desc, 1);
                seenFields |= 2;
            } else if (index == 2) {
                serverName = input.decodeStringElement(desc, 2);
                seenFields |= 4;
            } else {
                // Indexes beyond 3 abort decoding.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                // The previous decodedKey is passed back in, and the result may be null. Bit 8,
                // not a non-null value, is what marks the field as read.
                decodedKey = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, decodedKey);
                seenFields |= 8;
            }
        }
        input.endStructure(desc);
        deviceKey = decodedKey;
        // seenFields tells the constructor which values were read. For example, 9 means only
        // device_token and device_key were read.
        return new ApiResultDeviceTokenGet(seenFields, deviceToken, serverId, serverName, deviceKey);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
