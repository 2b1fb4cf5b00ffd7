package app.models;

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
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes QRCodeResultInvite one field at a time. Any of the nine fields may be absent,
 * and an absent field gets the same default the writer leaves out.
 */
public final class QRCodeResultInviteSerializer implements GeneratedSerializer {
    public static final QRCodeResultInviteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    static {
        QRCodeResultInviteSerializer serializerVar = new QRCodeResultInviteSerializer();
        INSTANCE = serializerVar;
        // The element count 9 must equal the number of m calls below. Their order sets the index
        // each name uses in a, c and b.
        PluginGeneratedSerialDescriptor descVar = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.QRCodeResultInvite", serializerVar, 9);
        descVar.addElement("api_ver", true);
        descVar.addElement("lan_ipv4", true);
        descVar.addElement("wan_ipv4", true);
        descVar.addElement("lan_ipv6", true);
        descVar.addElement("wan_ipv6", true);
        descVar.addElement("port", true);
        descVar.addElement("invite_token", true);
        descVar.addElement("server_id", true);
        descVar.addElement("ver_min", true);
        descriptor = descVar;
    }
    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must follow the descriptor. Slot 5 (port) is the only int; every other slot is
        // a string.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer};
    }
    @Override
    public Object deserialize(Decoder decoder) {
        boolean done;
        int index;
        int seen;
        int port;
        String str8, str7, str6, str5, str4, str3, str2, str;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        seen = 0;
        done = true;
        port = 0;
        str8 = null;
        str7 = null;
        str6 = null;
        str5 = null;
        str4 = null;
        str3 = null;
        str2 = null;
        str = null;
        // Each field read sets bit 1 << index in seen, so a payload with only port and
        // invite_token leaves seen at 0x20 | 0x40 = 0x60. Index -1 ends the loop, and any index
        // outside 0..8 throws UnknownFieldException. A repeated field overwrites the earlier
        // value.
        while (done) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0:
                    str8 = input.decodeStringElement(descriptor, 0);
                    seen = seen | 0x1;
                    break;
                case 1:
                    str7 = input.decodeStringElement(descriptor, 1);
                    seen = seen | 0x2;
                    break;
                case 2:
                    str6 = input.decodeStringElement(descriptor, 2);
                    seen = seen | 0x4;
                    break;
                case 3:
                    str5 = input.decodeStringElement(descriptor, 3);
                    seen = seen | 0x8;
                    break;
                case 4:
                    str4 = input.decodeStringElement(descriptor, 4);
                    seen = seen | 0x10;
                    break;
                case 5:
                    port = input.decodeIntElement(descriptor, 5);
                    seen = seen | 0x20;
                    break;
                case 6:
                    str3 = input.decodeStringElement(descriptor, 6);
                    seen = seen | 0x40;
                    break;
                case 7:
                    str2 = input.decodeStringElement(descriptor, 7);
                    seen = seen | 0x80;
                    break;
                case 8:
                    str = input.decodeStringElement(descriptor, 8);
                    seen = seen | 0x100;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Fields missing from seen get the defaults the writer skips: empty strings, port 0 and
        // ver_min "1.94".
        QRCodeResultInvite result = new QRCodeResultInvite();
        if ((seen & 0x1) == 0) {
            result.apiVer = "";
        } else {
            result.apiVer = str8;
        }
        if ((seen & 0x2) == 0) {
            result.lanIpv4 = "";
        } else {
            result.lanIpv4 = str7;
        }
        if ((seen & 0x4) == 0) {
            result.wanIpv4 = "";
        } else {
            result.wanIpv4 = str6;
        }
        if ((seen & 0x8) == 0) {
            result.lanIpv6 = "";
        } else {
            result.lanIpv6 = str5;
        }
        if ((seen & 0x10) == 0) {
            result.wanIpv6 = "";
        } else {
            result.wanIpv6 = str4;
        }
        if ((seen & 0x20) == 0) {
            result.port = 0;
        } else {
            result.port = port;
        }
        if ((seen & 0x40) == 0) {
            result.inviteToken = "";
        } else {
            result.inviteToken = str3;
        }
        if ((seen & 0x80) == 0) {
            result.serverId = "";
        } else {
            result.serverId = str2;
        }
        // ver_min is the only field with a non-empty default. This literal must match the one in
        // b, or an omitted value would read back as something else.
        if ((seen & 0x100) == 0) {
            result.verMin = "1.94";
        } else {
            result.verMin = str;
        }
        return result;
    }
    @Override
    public void serialize(Encoder encoder, Object o) {
        QRCodeResultInvite value = (QRCodeResultInvite) o;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A field is written when output.w(descriptor) is true or when it differs from its
        // default. Otherwise an all-default object writes no fields.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.apiVer, "")) {
            output.encodeStringElement(descriptor, 0, value.apiVer);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.lanIpv4, "")) {
            output.encodeStringElement(descriptor, 1, value.lanIpv4);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.wanIpv4, "")) {
            output.encodeStringElement(descriptor, 2, value.wanIpv4);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.lanIpv6, "")) {
            output.encodeStringElement(descriptor, 3, value.lanIpv6);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.wanIpv6, "")) {
            output.encodeStringElement(descriptor, 4, value.wanIpv6);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.port != 0) {
            // The argument order here is index, value, descriptor, unlike the string writes.
            output.encodeIntElement(descriptor, 5, value.port);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.inviteToken, "")) {
            output.encodeStringElement(descriptor, 6, value.inviteToken);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.serverId, "")) {
            output.encodeStringElement(descriptor, 7, value.serverId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.verMin, "1.94")) {
            output.encodeStringElement(descriptor, 8, value.verMin);
        }
        output.endStructure(descriptor);
    }
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
