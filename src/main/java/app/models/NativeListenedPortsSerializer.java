package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Two optional int fields: bt_port at index 0 and webui_port at index 1. 0 is the default for
 * both, so a port of 0 is skipped on output unless output.w(descriptor) is true.
 */
public final class NativeListenedPortsSerializer implements GeneratedSerializer {
    public static final NativeListenedPortsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NativeListenedPortsSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seen = 0;
        int btPort = 0;
        int webuiPort = 0;

        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 ends reading. Any index other than 0 or 1 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    webuiPort = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else {
                    btPort = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }

        input.endStructure(descriptor);
        NativeListenedPorts ports = new NativeListenedPorts();
        // Bit 1 stands for btPort and bit 2 for webuiPort. For example, seen = 2 leaves btPort at
        // 0.
        if ((seen & 1) == 0) {
            ports.btPort = 0;
        } else {
            ports.btPort = btPort;
        }

        if ((seen & 2) == 0) {
            ports.webuiPort = 0;
        } else {
            ports.webuiPort = webuiPort;
        }

        return ports;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NativeListenedPorts ports = (NativeListenedPorts) value;
        SerialDescriptor descriptor = NativeListenedPortsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || ports.btPort != 0) {
            output.encodeIntElement(descriptor, 0, ports.btPort);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || ports.webuiPort != 0) {
            output.encodeIntElement(descriptor, 1, ports.webuiPort);
        }

        output.endStructure(descriptor);
    }

    static {
        NativeListenedPortsSerializer serializer = new NativeListenedPortsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeListenedPorts", serializer, 2);
        pluginDescriptor.addElement("bt_port", true);
        pluginDescriptor.addElement("webui_port", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
