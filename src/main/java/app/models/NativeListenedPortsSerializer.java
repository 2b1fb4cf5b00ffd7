/*
 * Converts NativeListenedPorts to and from two int fields, bt_port at index 0 and webui_port at
 * index 1, in the order the static block registers them. Writing skips a port of 0 unless
 * output.w(descriptor) returns true. Reading collects whatever indices input.s yields until -1 and
 * then fills a new NativeListenedPorts.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class NativeListenedPortsSerializer implements w8.w_2 {
    public static final NativeListenedPortsSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    @Override
    public final s8.a_2[] a() {
        return new s8.a_2[]{w8.C_2.a, w8.C_2.a};
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 descriptor = NativeListenedPortsSerializer.descriptor;
        v8.a_2 input = decoder.f(descriptor);
        boolean reading = true;
        int seen = 0;
        int btPort = 0;
        int webuiPort = 0;

        while (reading) {
            int index = input.s(descriptor);
            // -1 ends the loop, 0 and 1 each read a port and set bit 1 or 2 in seen, and any other
            // index throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    webuiPort = input.u(descriptor, 1);
                    seen |= 2;
                } else {
                    btPort = input.u(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }

        input.z(descriptor);
        NativeListenedPorts ports = new NativeListenedPorts();
        // A port whose bit is clear is set to 0, the same value its local started with. Input
        // holding only webui_port 8080 yields seen 2, btPort 0 and webuiPort 8080.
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
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        NativeListenedPorts ports = (NativeListenedPorts) value;
        u8.f_2 descriptor = NativeListenedPortsSerializer.descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor);
        if (output.w(descriptor) || ports.btPort != 0) {
            // Unlike the string and object writes, this call takes the index and value before the
            // descriptor.
            output.l(0, ports.btPort, descriptor);
        }

        if (output.w(descriptor) || ports.webuiPort != 0) {
            output.l(1, ports.webuiPort, descriptor);
        }

        output.v(descriptor);
    }

    static {
        NativeListenedPortsSerializer serializer = new NativeListenedPortsSerializer();
        INSTANCE = serializer;
        // The count 2 matches the two names registered below.
        w8.P_2 pluginDescriptor = new w8.P_2("com.selvalio.android.models.NativeListenedPorts", serializer, 2);
        pluginDescriptor.m("bt_port", true);
        pluginDescriptor.m("webui_port", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
