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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;

/**
 * Serializer for Server. It has eight elements, and each one has a default: "" for strings, an
 * empty list for hosts, 0 for port.
 */
public final class ServerSerializer implements GeneratedSerializer {
    public static final ServerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ServerSerializer serializer = new ServerSerializer();
        INSTANCE = serializer;

        // The element order fixes indices 0 to 7 and bits 1 to 128 in c().
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.Server", serializer, 8);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("hosts", true);
        generatedDescriptor.addElement("port", true);
        generatedDescriptor.addElement("invite_token", true);
        generatedDescriptor.addElement("device_token", true);
        generatedDescriptor.addElement("welcome_encrypted", true);
        generatedDescriptor.addElement("device_key", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 2, hosts, uses Server.childSerializers[2]. Index 3, port, uses IntSerializer.INSTANCE. The rest
        // share the string serializer.
        Lazy[] lazySerializers = Server.childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                (KSerializer) lazySerializers[2].getValue(),
                IntSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Server obj = (Server) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // Each element is written when w(desc) is true or its value differs from the default that
        // c() fills in. So a skipped value decodes back to the same default.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(obj.id, "")) {
            output.encodeStringElement(desc, 0, obj.id);
        }

        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(obj.name, "")) {
            output.encodeStringElement(desc, 1, obj.name);
        }

        if (output.shouldEncodeElementDefault(desc, 2) || !StringResources.isEmpty(obj.hosts)) {
            output.encodeSerializableElement(desc, 2, (KSerializer) Server.childSerializers[2].getValue(), obj.hosts);
        }

        if (output.shouldEncodeElementDefault(desc, 3) || obj.port != 0) {
            // This call takes the index before the value, unlike u() and q().
            output.encodeIntElement(desc, 3, obj.port);
        }

        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(obj.inviteToken, "")) {
            output.encodeStringElement(desc, 4, obj.inviteToken);
        }

        if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(obj.deviceToken, "")) {
            output.encodeStringElement(desc, 5, obj.deviceToken);
        }

        if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(obj.welcomeEncrypted, "")) {
            output.encodeStringElement(desc, 6, obj.welcomeEncrypted);
        }

        if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(obj.deviceKey, "")) {
            output.encodeStringElement(desc, 7, obj.deviceKey);
        }

        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        Lazy[] lazySerializers = Server.childSerializers;
        boolean shouldDecode = true;
        // one bit per element that was present in the input
        int bitMask = 0;
        String id = null;
        String name = null;
        List hosts = null;
        String inviteToken = null;
        String deviceToken = null;
        String welcomeEncrypted = null;
        String deviceKey = null;
        int port = 0;

        while (shouldDecode) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    name = compositeDecoder.decodeStringElement(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    hosts = (List) compositeDecoder.decodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), hosts);
                    bitMask |= 4;
                    break;
                case 3:
                    // Port is read with u(desc, 3), unlike the string elements, which use g().
                    port = compositeDecoder.decodeIntElement(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    inviteToken = compositeDecoder.decodeStringElement(desc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    deviceToken = compositeDecoder.decodeStringElement(desc, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    welcomeEncrypted = compositeDecoder.decodeStringElement(desc, 6);
                    bitMask |= 64;
                    break;
                case 7:
                    deviceKey = compositeDecoder.decodeStringElement(desc, 7);
                    bitMask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(desc);
        // Every field is assigned below, so anything the Server(0) constructor sets is replaced.
        // For example, with only id, hosts and port present, bitMask is 1|4|8 = 13.
        Server server = new Server(0);

        if ((bitMask & 1) == 0) {
            server.id = "";
        } else {
            server.id = id;
        }

        if ((bitMask & 2) == 0) {
            server.name = "";
        } else {
            server.name = name;
        }

        if ((bitMask & 4) == 0) {
            // A fresh ArrayList per missing hosts, so decoded servers never share one list.
            server.hosts = new ArrayList<>();
        } else {
            server.hosts = hosts;
        }

        if ((bitMask & 8) == 0) {
            server.port = 0;
        } else {
            server.port = port;
        }

        if ((bitMask & 16) == 0) {
            server.inviteToken = "";
        } else {
            server.inviteToken = inviteToken;
        }

        if ((bitMask & 32) == 0) {
            server.deviceToken = "";
        } else {
            server.deviceToken = deviceToken;
        }

        if ((bitMask & 64) == 0) {
            server.welcomeEncrypted = "";
        } else {
            server.welcomeEncrypted = welcomeEncrypted;
        }

        if ((bitMask & 128) == 0) {
            server.deviceKey = "";
        } else {
            server.deviceKey = deviceKey;
        }

        return server;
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
