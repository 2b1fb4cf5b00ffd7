package app.models;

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
import java.util.UUID;
import kotlinx.serialization.UnknownFieldException;
import app.settings.UuidSerializer;

/**
 * Serializer for WebSocketProtocolDevice. The six elements and their indices 0 to 5 must line up
 * across the descriptor, a(), b() and c().
 */
public final class WebSocketProtocolDeviceSerializer implements GeneratedSerializer {
    public static final WebSocketProtocolDeviceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor below is built with this instance, so the instance is created first.
        WebSocketProtocolDeviceSerializer serializer = new WebSocketProtocolDeviceSerializer();
        INSTANCE = serializer;

        // Element order fixes the indices. "id" is index 0 and is stored in deviceId. The wire
        // names are camelCase here, unlike Server's snake_case.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.WebSocketProtocolDevice", serializer, 6);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("platform", false);
        generatedDescriptor.addElement("version", false);
        generatedDescriptor.addElement("model", false);
        generatedDescriptor.addElement("welcomeEncrypted", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses UuidSerializer and indices 1 to 5 share the string serializer. The order
        // must match the descriptor.
        KSerializer[] strategies = new KSerializer[6];
        strategies[0] = UuidSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        strategies[1] = stringSerializer;
        strategies[2] = stringSerializer;
        strategies[3] = stringSerializer;
        strategies[4] = stringSerializer;
        strategies[5] = stringSerializer;
        return strategies;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WebSocketProtocolDevice obj = (WebSocketProtocolDevice) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Every element is written on every call, with no default-skip check as in
        // ServerSerializer.
        compositeEncoder.encodeSerializableElement(desc, 0, UuidSerializer.INSTANCE, obj.id);
        compositeEncoder.encodeStringElement(desc, 1, obj.name);
        compositeEncoder.encodeStringElement(desc, 2, obj.platform);
        compositeEncoder.encodeStringElement(desc, 3, obj.version);
        compositeEncoder.encodeStringElement(desc, 4, obj.model);
        compositeEncoder.encodeStringElement(desc, 5, obj.welcomeEncrypted);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean shouldDecode = true;
        // one bit per element that was present in the input
        int bitMask = 0;
        UUID deviceId = null;
        String name = null;
        String platform = null;
        String version = null;
        String model = null;
        String welcomeEncrypted = null;

        // The loop ends only on index -1. Any index outside 0 to 5 throws UnknownFieldException.
        while (shouldDecode) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    deviceId = (UUID) compositeDecoder.decodeSerializableElement(desc, 0, UuidSerializer.INSTANCE, deviceId);
                    bitMask |= 1;
                    break;
                case 1:
                    name = compositeDecoder.decodeStringElement(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    platform = compositeDecoder.decodeStringElement(desc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    version = compositeDecoder.decodeStringElement(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    model = compositeDecoder.decodeStringElement(desc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    welcomeEncrypted = compositeDecoder.decodeStringElement(desc, 5);
                    bitMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(desc);
        // Bits 1, 2, 4, 8, 16 and 32 mark indices 0 to 5. With all six present the mask is 63. The
        // constructor receives the mask as is.
        return new WebSocketProtocolDevice(bitMask, deviceId, name, platform, version, model, welcomeEncrypted);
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
