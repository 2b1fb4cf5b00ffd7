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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes NativeRemoteAccessConfigInfo: a web UI listen switch, its port, two bypass
 * switches and a whitelist string.
 */
public final class NativeRemoteAccessConfigInfoSerializer implements GeneratedSerializer {
    public static final NativeRemoteAccessConfigInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NativeRemoteAccessConfigInfoSerializer nativeRemoteAccessConfigInfoSerializer = new NativeRemoteAccessConfigInfoSerializer();
        INSTANCE = nativeRemoteAccessConfigInfoSerializer;
        // The five names below fix indexes 0 to 4. The serializer array, the decode branches and
        // the encode calls all rely on those same indexes, so they must change together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeRemoteAccessConfigInfo", nativeRemoteAccessConfigInfoSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("enable_listen_webui", true);
        pluginGeneratedSerialDescriptor.addElement("listen_port_webui", true);
        pluginGeneratedSerialDescriptor.addElement("enable_webui_bypass_localhost", true);
        pluginGeneratedSerialDescriptor.addElement("enable_webui_bypass_whitelist", true);
        pluginGeneratedSerialDescriptor.addElement("webui_bypass_whitelist", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // In index order: booleans at 0, 2 and 3, the port at 1, and the whitelist string at 4.
        return new KSerializer[]{booleanSerializer, IntSerializer.INSTANCE, booleanSerializer, booleanSerializer, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int presenceMask = 0;
        boolean enableListenWebui = false;
        int listenPortWebui = 0;
        boolean bypassLocalhost = false;
        boolean bypassWhitelist = false;
        String whitelist = null;
        // Bits 1, 2, 4, 8 and 16 mark the five fields as read. For example, input holding only
        // listen_port_webui and webui_bypass_whitelist gives mask 2 | 16 = 18, and the three
        // switches default to false.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                enableListenWebui = input.decodeBooleanElement(serialDescriptor, 0);
                presenceMask |= 1;
            } else if (index == 1) {
                listenPortWebui = input.decodeIntElement(serialDescriptor, 1);
                presenceMask |= 2;
            } else if (index == 2) {
                bypassLocalhost = input.decodeBooleanElement(serialDescriptor, 2);
                presenceMask |= 4;
            } else if (index == 3) {
                bypassWhitelist = input.decodeBooleanElement(serialDescriptor, 3);
                presenceMask |= 8;
            } else {
                if (index != 4) {
                    // Any index above 4 is rejected.
                    throw new UnknownFieldException(index);
                }
                whitelist = input.decodeStringElement(serialDescriptor, 4);
                presenceMask |= 16;
            }
        }
        input.endStructure(serialDescriptor);
        // Every field is assigned after construction, either the read value or its default of
        // false, 0 or "".
        NativeRemoteAccessConfigInfo nativeRemoteAccessConfigInfo = new NativeRemoteAccessConfigInfo();
        if ((presenceMask & 1) == 0) {
            nativeRemoteAccessConfigInfo.enableListenWebui = false;
        } else {
            nativeRemoteAccessConfigInfo.enableListenWebui = enableListenWebui;
        }
        if ((presenceMask & 2) == 0) {
            nativeRemoteAccessConfigInfo.listenPortWebui = 0;
        } else {
            nativeRemoteAccessConfigInfo.listenPortWebui = listenPortWebui;
        }
        if ((presenceMask & 4) == 0) {
            nativeRemoteAccessConfigInfo.enableWebuiBypassLocalhost = false;
        } else {
            nativeRemoteAccessConfigInfo.enableWebuiBypassLocalhost = bypassLocalhost;
        }
        if ((presenceMask & 8) == 0) {
            nativeRemoteAccessConfigInfo.enableWebuiBypassWhitelist = false;
        } else {
            nativeRemoteAccessConfigInfo.enableWebuiBypassWhitelist = bypassWhitelist;
        }
        if ((presenceMask & 16) == 0) {
            nativeRemoteAccessConfigInfo.webuiBypassWhitelist = "";
        } else {
            nativeRemoteAccessConfigInfo.webuiBypassWhitelist = whitelist;
        }
        return nativeRemoteAccessConfigInfo;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NativeRemoteAccessConfigInfo nativeRemoteAccessConfigInfo = (NativeRemoteAccessConfigInfo) value;
        Intrinsics.checkNotNullParameter(nativeRemoteAccessConfigInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A switch is written only when it is true or the first check passes. An omitted switch
        // decodes back to false, so the round trip holds.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || nativeRemoteAccessConfigInfo.enableListenWebui) {
            output.encodeBooleanElement(serialDescriptor, 0, nativeRemoteAccessConfigInfo.enableListenWebui);
        }
        // A port of 0 is omitted in the same way and reads back as 0.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || nativeRemoteAccessConfigInfo.listenPortWebui != 0) {
            output.encodeIntElement(serialDescriptor, 1, nativeRemoteAccessConfigInfo.listenPortWebui);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || nativeRemoteAccessConfigInfo.enableWebuiBypassLocalhost) {
            output.encodeBooleanElement(serialDescriptor, 2, nativeRemoteAccessConfigInfo.enableWebuiBypassLocalhost);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || nativeRemoteAccessConfigInfo.enableWebuiBypassWhitelist) {
            output.encodeBooleanElement(serialDescriptor, 3, nativeRemoteAccessConfigInfo.enableWebuiBypassWhitelist);
        }
        // An empty whitelist is omitted and reads back as "".
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(nativeRemoteAccessConfigInfo.webuiBypassWhitelist, "")) {
            output.encodeStringElement(serialDescriptor, 4, nativeRemoteAccessConfigInfo.webuiBypassWhitelist);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
