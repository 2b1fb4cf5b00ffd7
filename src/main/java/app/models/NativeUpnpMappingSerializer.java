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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Maps NativeUpnpMapping to and from its ten named elements. Every element may be absent, and each
 * absent one falls back to the same default that b() leaves out.
 */
public final class NativeUpnpMappingSerializer implements GeneratedSerializer {
    public static final NativeUpnpMappingSerializer INSTANCE = new NativeUpnpMappingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the names fixes the indices 0..9 used by a(), c() and b(), and the bit 1 <<
        // index kept in seen. Inserting or reordering a name means changing all four in step.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeUpnpMapping", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("action", true);
        pluginGeneratedSerialDescriptor.addElement("result", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("lan_ip", true);
        pluginGeneratedSerialDescriptor.addElement("external_port", true);
        pluginGeneratedSerialDescriptor.addElement("internal_port", true);
        pluginGeneratedSerialDescriptor.addElement("protocol", true);
        pluginGeneratedSerialDescriptor.addElement("lease_duration", true);
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order.
    @Override
    public final KSerializer[] childSerializers() {
        // The array position must equal the descriptor index. The two ports share one serializer,
        // while lease_duration has its own, because it is held as a long rather than an int.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] builtinSerializers = new KSerializer[]{
                stringSerializer, // action
                stringSerializer, // result
                stringSerializer, // description
                stringSerializer, // lan_ip
                IntSerializer.INSTANCE, // external_port
                IntSerializer.INSTANCE, // internal_port
                stringSerializer, // protocol
                LongSerializer.INSTANCE, // lease_duration
                BooleanSerializer.INSTANCE, // enabled
                stringSerializer, // message
        };
        return builtinSerializers;
    }

    // Reads a NativeUpnpMapping; absent elements take their defaults.
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int decodeElementIndex;
        boolean decoding = true;
        String action = null;
        // Bit (1 << index) is set once element index has been read. For example, input with only
        // lan_ip and protocol leaves seen = 8 | 64 = 72.
        int seen = 0;
        int externalPort = 0;
        int internalPort = 0;
        String lanIp = null;
        boolean enabled = false;
        String message = null;
        String protocol = null;
        String description = null;
        String resultText = null;
        long leaseDuration = 0;
        while (decoding) {
            // -1 ends the loop. Any index outside 0..9 throws UnknownFieldException, so the loop
            // never drops an element silently.
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // action
                    action = beginStructure.decodeStringElement(descriptor2, 0);
                    // If an element repeats, the later value overwrites the earlier one, and the
                    // bit simply stays set.
                    seen |= 1;
                    break;
                case 1:
                    // result
                    resultText = beginStructure.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    // description
                    description = beginStructure.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    // lan_ip
                    lanIp = beginStructure.decodeStringElement(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    // external_port
                    externalPort = beginStructure.decodeIntElement(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    // internal_port
                    internalPort = beginStructure.decodeIntElement(descriptor2, 5);
                    seen |= 32;
                    break;
                case 6:
                    // protocol
                    protocol = beginStructure.decodeStringElement(descriptor2, 6);
                    seen |= 64;
                    break;
                case 7:
                    // lease_duration
                    leaseDuration = beginStructure.decodeLongElement(descriptor2, 7);
                    seen |= 128;
                    break;
                case 8:
                    // enabled
                    enabled = beginStructure.decodeBooleanElement(descriptor2, 8);
                    seen |= 256;
                    break;
                case 9:
                    // message
                    message = beginStructure.decodeStringElement(descriptor2, 9);
                    seen |= 512;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        // The structure is closed only after the loop has finished, and before the result is
        // built.
        beginStructure.endStructure(descriptor2);
        NativeUpnpMapping result = new NativeUpnpMapping();
        // An absent string becomes "" rather than the null its local starts with. The ports and
        // lease become 0, and enabled becomes false.
        result.action = ((seen & 1) == 0) ? "" : action;
        result.result = ((seen & 2) == 0) ? "" : resultText;
        result.description = ((seen & 4) == 0) ? "" : description;
        result.lanIp = ((seen & 8) == 0) ? "" : lanIp;
        result.externalPort = ((seen & 16) == 0) ? 0 : externalPort;
        result.internalPort = ((seen & 32) == 0) ? 0 : internalPort;
        result.protocol = ((seen & 64) == 0) ? "" : protocol;
        result.leaseDuration = ((seen & 128) == 0) ? 0 : leaseDuration;
        result.enabled = ((seen & 256) == 0) ? false : enabled;
        result.message = ((seen & 512) == 0) ? "" : message;
        return result;
    }

    // Writes a NativeUpnpMapping; default values are written only when the encoder asks for them.
    @Override
    public final void serialize(Encoder encoder, Object o) {
        NativeUpnpMapping value = (NativeUpnpMapping) o;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // These checks compare against the same defaults that c() fills in. An element left out
        // here therefore reads back as an equal value.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.action, "")) {
            beginStructure.encodeStringElement(descriptor2, 0, value.action);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.result, "")) {
            beginStructure.encodeStringElement(descriptor2, 1, value.result);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(value.description, "")) {
            beginStructure.encodeStringElement(descriptor2, 2, value.description);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(value.lanIp, "")) {
            beginStructure.encodeStringElement(descriptor2, 3, value.lanIp);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || value.externalPort != 0) {
            beginStructure.encodeIntElement(descriptor2, 4, value.externalPort);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || value.internalPort != 0) {
            beginStructure.encodeIntElement(descriptor2, 5, value.internalPort);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || !Intrinsics.areEqual(value.protocol, "")) {
            beginStructure.encodeStringElement(descriptor2, 6, value.protocol);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || value.leaseDuration != 0) {
            beginStructure.encodeLongElement(descriptor2, 7, value.leaseDuration);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || value.enabled) {
            beginStructure.encodeBooleanElement(descriptor2, 8, value.enabled);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || !Intrinsics.areEqual(value.message, "")) {
            beginStructure.encodeStringElement(descriptor2, 9, value.message);
        }
        beginStructure.endStructure(descriptor2);
    }

    // Descriptor of the serialized form.
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
