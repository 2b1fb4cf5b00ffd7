/*
 * Converts WebSocketProtocolDeviceList to and from a single field, devices, at index 0. Encoding
 * writes the list unless output.w is false and StringResources.u(devices) is true. Decoding reads
 * at most that field and rejects any other index. When devices never appeared, it gives the result
 * a new empty ArrayList instead of null. Every method shares the descriptor built in the static
 * block.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class WebSocketProtocolDeviceListSerializer implements w8.w_2 {
    public static final WebSocketProtocolDeviceListSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        WebSocketProtocolDeviceListSerializer webSocketProtocolDeviceListSerializer = new WebSocketProtocolDeviceListSerializer();
        INSTANCE = webSocketProtocolDeviceListSerializer;
        // One field is declared, so index 0 is the only valid index in b() and c().
        w8.P_2 pluginDescriptor = new w8.P_2("com.selvalio.android.models.WebSocketProtocolDeviceList", webSocketProtocolDeviceListSerializer, 1);
        pluginDescriptor.m("devices", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        return new s8.a_2[]{(s8.a_2) WebSocketProtocolDeviceList.childSerializers[0].getValue()};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        WebSocketProtocolDeviceList value = (WebSocketProtocolDeviceList) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDescriptor);
        WebSocketProtocolDeviceListCompanion webSocketProtocolDeviceListCompanion = WebSocketProtocolDeviceList.Companion;
        boolean writeDevices = output.w(serialDescriptor);
        List devices = value.devices;
        if (writeDevices || !StringResources.u(devices)) {
            output.q(serialDescriptor, 0, (s8.a_2) WebSocketProtocolDeviceList.childSerializers[0].getValue(), devices);
        }
        output.v(serialDescriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 input = decoder.f(serialDescriptor);
        I7.e_2[] lazySerializers = WebSocketProtocolDeviceList.childSerializers;
        // devicesSeen does the job of the seen-field mask in the other serializers, for this one
        // field.
        int devicesSeen = 0;
        List devices = null;
        boolean reading = true;
        while (reading) {
            int index = input.s(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than -1 or 0 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previous list is passed as the last argument, so a repeated devices field is
                // read with the earlier value at hand.
                devices = (List) input.p(serialDescriptor, 0, (s8.a_2) lazySerializers[0].getValue(), devices);
                devicesSeen = 1;
            }
        }
        input.z(serialDescriptor);
        // The result is built with the no-argument constructor, and devices is assigned afterwards
        // rather than passed to a constructor that takes a mask.
        WebSocketProtocolDeviceList webSocketProtocolDeviceList = new WebSocketProtocolDeviceList();
        if (devicesSeen == 0) {
            // An input with no devices field yields an empty list, so the result never carries
            // null from a missing field.
            webSocketProtocolDeviceList.devices = new ArrayList();
            return webSocketProtocolDeviceList;
        }
        webSocketProtocolDeviceList.devices = devices;
        return webSocketProtocolDeviceList;
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
