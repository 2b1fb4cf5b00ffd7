package app.models;

import kotlin.Lazy;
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
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;

/**
 * Serializer for WebSocketProtocolDeviceList, whose only element is the optional devices list at
 * index 0.
 */
public final class WebSocketProtocolDeviceListSerializer implements GeneratedSerializer {
    public static final WebSocketProtocolDeviceListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WebSocketProtocolDeviceListSerializer webSocketProtocolDeviceListSerializer = new WebSocketProtocolDeviceListSerializer();
        INSTANCE = webSocketProtocolDeviceListSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.WebSocketProtocolDeviceList", webSocketProtocolDeviceListSerializer, 1);
        pluginDescriptor.addElement("devices", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) WebSocketProtocolDeviceList.childSerializers[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WebSocketProtocolDeviceList value = (WebSocketProtocolDeviceList) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        WebSocketProtocolDeviceListCompanion webSocketProtocolDeviceListCompanion = WebSocketProtocolDeviceList.Companion;
        boolean writeDevices = output.shouldEncodeElementDefault(serialDescriptor, 0);
        List devices = value.devices;
        // devices is skipped when A.StringResources.u(devices) holds, unless output.w reports that
        // it must be written.
        if (writeDevices || !StringResources.u(devices)) {
            output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) WebSocketProtocolDeviceList.childSerializers[0].getValue(), devices);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = WebSocketProtocolDeviceList.childSerializers;
        // Single-field counterpart of seenMask: it becomes 1 once devices has been read.
        int devicesSeen = 0;
        List devices = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Only index 0 is known; any other index aborts the decode.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                devices = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), devices);
                devicesSeen = 1;
            }
        }
        input.endStructure(serialDescriptor);
        // The object is built empty and devices is assigned afterwards, so that field must stay
        // writable.
        WebSocketProtocolDeviceList webSocketProtocolDeviceList = new WebSocketProtocolDeviceList();
        // An absent key yields a fresh empty ArrayList rather than null; a present key keeps the
        // decoded list.
        if (devicesSeen == 0) {
            webSocketProtocolDeviceList.devices = new ArrayList();
            return webSocketProtocolDeviceList;
        }
        webSocketProtocolDeviceList.devices = devices;
        return webSocketProtocolDeviceList;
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
