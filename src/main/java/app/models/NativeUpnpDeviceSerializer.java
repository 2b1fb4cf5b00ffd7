/*
 * Converts NativeUpnpDevice to and from kotlinx.serialization input with ten optional elements:
 * nine strings and a list of mappings. Encoding writes an element only when the format wants
 * defaults or the value differs from its default, which is "" for each string and the empty list
 * for mappings. Decoding reads elements in any order into locals and a ten-bit presence mask. It
 * then builds a blank NativeUpnpDevice and sets every field, either to the decoded value or to its
 * default, so a missing element never leaves a field unset.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NativeUpnpDeviceSerializer implements GeneratedSerializer {
    public static final NativeUpnpDeviceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NativeUpnpDeviceSerializer nativeUpnpDeviceSerializer = new NativeUpnpDeviceSerializer();
        INSTANCE = nativeUpnpDeviceSerializer;
        // Ten elements; their addElement order fixes indexes 0 to 9, and the encode checks and the
        // decode switch both depend on it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeUpnpDevice", nativeUpnpDeviceSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("interface_id", true);
        pluginGeneratedSerialDescriptor.addElement("lan_ip", true);
        pluginGeneratedSerialDescriptor.addElement("wan_ip", true);
        pluginGeneratedSerialDescriptor.addElement("device_key", true);
        pluginGeneratedSerialDescriptor.addElement("device_id", true);
        pluginGeneratedSerialDescriptor.addElement("device_name", true);
        pluginGeneratedSerialDescriptor.addElement("discovery_result", true);
        pluginGeneratedSerialDescriptor.addElement("wan_ip_result", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("mappings", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries 0 to 8 are StringSerializer, and entry 9, the mappings list serializer, comes
        // from slot 9 of the model's lazy array. Reordering either list breaks the index mapping.
        Lazy[] lazyArr = NativeUpnpDevice.typeSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[9].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NativeUpnpDevice value2 = (NativeUpnpDevice) value;
        SerialDescriptor descriptor = NativeUpnpDeviceSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        NativeUpnpDeviceCompanion nativeUpnpDeviceCompanion = NativeUpnpDevice.Companion;
        // Each string element is skipped when it equals "", the same value the decoder assigns
        // when that element is absent. Skipping it therefore loses nothing on a round trip through
        // this serializer.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value2.interfaceId, "")) {
            output.encodeStringElement(descriptor, 0, value2.interfaceId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value2.lanIp, "")) {
            output.encodeStringElement(descriptor, 1, value2.lanIp);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value2.wanIp, "")) {
            output.encodeStringElement(descriptor, 2, value2.wanIp);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value2.deviceKey, "")) {
            output.encodeStringElement(descriptor, 3, value2.deviceKey);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value2.deviceId, "")) {
            output.encodeStringElement(descriptor, 4, value2.deviceId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value2.deviceName, "")) {
            output.encodeStringElement(descriptor, 5, value2.deviceName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value2.discoveryResult, "")) {
            output.encodeStringElement(descriptor, 6, value2.discoveryResult);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value2.wanIpResult, "")) {
            output.encodeStringElement(descriptor, 7, value2.wanIpResult);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value2.message, "")) {
            output.encodeStringElement(descriptor, 8, value2.message);
        }
        // Mappings count as default when they equal EmptyList. Under list equality any empty list
        // compares equal to it and is skipped, while a list with items is always written.
        if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value2.mappings, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 9, (KSerializer) NativeUpnpDevice.typeSerializers[9].getValue(), value2.mappings);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NativeUpnpDeviceSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] lazyArr = NativeUpnpDevice.typeSerializers;
        List mappings = null;
        String interfaceId = null;
        String lanIp = null;
        String wanIp = null;
        String deviceKey = null;
        String deviceId = null;
        String deviceName = null;
        String discoveryResult = null;
        String wanIpResult = null;
        String message = null;
        // Element index n sets bit value 2 to the power n: 1 for interface_id up to 512 for
        // mappings. For example, input with only lan_ip and mappings ends with seen 2 + 512 = 514.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int i = input.decodeElementIndex(descriptor);
            // -1 ends the loop; indexes 0 to 9 each decode one element and set its bit; any other
            // index throws UnknownFieldException.
            switch (i) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    interfaceId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    lanIp = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    wanIp = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    deviceKey = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    deviceId = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    deviceName = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    discoveryResult = input.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    wanIpResult = input.decodeStringElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    message = input.decodeStringElement(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    // The mappings decoded so far are passed back as the previous value for the
                    // decoder.
                    mappings = (List) input.decodeSerializableElement(descriptor, 9, (KSerializer) lazyArr[9].getValue(), mappings);
                    seen |= 512;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        input.endStructure(descriptor);
        // Fields are set one by one on a blank instance instead of through a constructor. Each
        // branch below picks the decoded value or the default according to its bit in seen.
        NativeUpnpDevice nativeUpnpDevice = new NativeUpnpDevice();
        // With seen 514, this branch sets interfaceId to "", and only lanIp and mappings take
        // decoded values; the other strings also become "".
        if ((seen & 1) == 0) {
            nativeUpnpDevice.interfaceId = "";
        } else {
            nativeUpnpDevice.interfaceId = interfaceId;
        }
        if ((seen & 2) == 0) {
            nativeUpnpDevice.lanIp = "";
        } else {
            nativeUpnpDevice.lanIp = lanIp;
        }
        if ((seen & 4) == 0) {
            nativeUpnpDevice.wanIp = "";
        } else {
            nativeUpnpDevice.wanIp = wanIp;
        }
        if ((seen & 8) == 0) {
            nativeUpnpDevice.deviceKey = "";
        } else {
            nativeUpnpDevice.deviceKey = deviceKey;
        }
        if ((seen & 16) == 0) {
            nativeUpnpDevice.deviceId = "";
        } else {
            nativeUpnpDevice.deviceId = deviceId;
        }
        if ((seen & 32) == 0) {
            nativeUpnpDevice.deviceName = "";
        } else {
            nativeUpnpDevice.deviceName = deviceName;
        }
        if ((seen & 64) == 0) {
            nativeUpnpDevice.discoveryResult = "";
        } else {
            nativeUpnpDevice.discoveryResult = discoveryResult;
        }
        if ((seen & 128) == 0) {
            nativeUpnpDevice.wanIpResult = "";
        } else {
            nativeUpnpDevice.wanIpResult = wanIpResult;
        }
        if ((seen & 256) == 0) {
            nativeUpnpDevice.message = "";
        } else {
            nativeUpnpDevice.message = message;
        }
        // Absent mappings become the shared EmptyList and not a new list, which matches the
        // default the encoder compares against.
        if ((seen & 512) == 0) {
            nativeUpnpDevice.mappings = EmptyList.INSTANCE;
        } else {
            nativeUpnpDevice.mappings = mappings;
        }
        return nativeUpnpDevice;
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
