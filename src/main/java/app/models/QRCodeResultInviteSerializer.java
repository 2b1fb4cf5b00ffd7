/*
 * Converts QRCodeResultInvite to and from nine elements through one shared INSTANCE. Its decoder
 * builds the object with the no-argument constructor and assigns each field itself, using the bit
 * mask to choose between the read value and a default. The encoder leaves out every field that
 * equals that same default unless the output's w check returns true. The defaults in both methods
 * therefore have to agree.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class QRCodeResultInviteSerializer implements w8.w_2 {
    public static final QRCodeResultInviteSerializer INSTANCE;
    private static final u8.f_2 descriptor;
    static {
        QRCodeResultInviteSerializer serializerVar = new QRCodeResultInviteSerializer();
        INSTANCE = serializerVar;
        // Names are listed in element index order from 0 to 8, and the port at index 5 is the only
        // int.
        w8.P_2 descVar = new w8.P_2("com.selvalio.android.models.QRCodeResultInvite", serializerVar, 9);
        descVar.m("api_ver", true);
        descVar.m("lan_ipv4", true);
        descVar.m("wan_ipv4", true);
        descVar.m("lan_ipv6", true);
        descVar.m("wan_ipv6", true);
        descVar.m("port", true);
        descVar.m("invite_token", true);
        descVar.m("server_id", true);
        descVar.m("ver_min", true);
        descriptor = descVar;
    }
    @Override
    public s8.a_2[] a() {
        w8.a0_2 stringSerializer = w8.a0_2.a;
        w8.C_2 intSerializer = w8.C_2.a;
        // Entry 5 is the int serializer for port; every other index is a string serializer,
        // matching the reads in c.
        return new s8.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer};
    }
    @Override
    public Object c(v8.b_2 decoder) {
        boolean done;
        int index;
        int seen;
        int port;
        String str8, str7, str6, str5, str4, str3, str2, str;
        v8.a_2 input = decoder.f(descriptor);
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
        // Each case sets bit 1 << index, so index 8 sets 0x100; -1 ends the loop and any other
        // index throws UnknownFieldException. Example: a payload with api_ver and port gives seen
        // = 0x1 | 0x20 = 0x21.
        while (done) {
            index = input.s(descriptor);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0:
                    str8 = input.g(descriptor, 0);
                    seen = seen | 0x1;
                    break;
                case 1:
                    str7 = input.g(descriptor, 1);
                    seen = seen | 0x2;
                    break;
                case 2:
                    str6 = input.g(descriptor, 2);
                    seen = seen | 0x4;
                    break;
                case 3:
                    str5 = input.g(descriptor, 3);
                    seen = seen | 0x8;
                    break;
                case 4:
                    str4 = input.g(descriptor, 4);
                    seen = seen | 0x10;
                    break;
                case 5:
                    port = input.u(descriptor, 5);
                    seen = seen | 0x20;
                    break;
                case 6:
                    str3 = input.g(descriptor, 6);
                    seen = seen | 0x40;
                    break;
                case 7:
                    str2 = input.g(descriptor, 7);
                    seen = seen | 0x80;
                    break;
                case 8:
                    str = input.g(descriptor, 8);
                    seen = seen | 0x100;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.z(descriptor);
        // All nine fields are assigned in the branches below, one per mask bit.
        QRCodeResultInvite result = new QRCodeResultInvite();
        // Absent strings become "", an absent port becomes 0 and an absent ver_min becomes "1.94".
        // For seen = 0x21, only apiVer and port take the values that were read.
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
        if ((seen & 0x100) == 0) {
            // This must match the "1.94" compared in the encoder; otherwise a missing ver_min
            // would decode to a value that is then written out when re-encoded.
            result.verMin = "1.94";
        } else {
            result.verMin = str;
        }
        return result;
    }
    @Override
    public void b(kotlinx.serialization.json.internal.b_2 encoder, Object o) {
        QRCodeResultInvite value = (QRCodeResultInvite) o;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor);
        if (output.w(descriptor) || !Intrinsics.areEqual(value.apiVer, "")) {
            output.u(descriptor, 0, value.apiVer);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.lanIpv4, "")) {
            output.u(descriptor, 1, value.lanIpv4);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.wanIpv4, "")) {
            output.u(descriptor, 2, value.wanIpv4);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.lanIpv6, "")) {
            output.u(descriptor, 3, value.lanIpv6);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.wanIpv6, "")) {
            output.u(descriptor, 4, value.wanIpv6);
        }
        // A port of 0 equals the decoder's default, so it is left out just like the empty strings.
        if (output.w(descriptor) || value.port != 0) {
            output.l(5, value.port, descriptor);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.inviteToken, "")) {
            output.u(descriptor, 6, value.inviteToken);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.serverId, "")) {
            output.u(descriptor, 7, value.serverId);
        }
        // Re-encoding a decoded invite that had no ver_min writes no ver_min element, because the
        // filled-in "1.94" matches here, unless the w check returns true.
        if (output.w(descriptor) || !Intrinsics.areEqual(value.verMin, "1.94")) {
            output.u(descriptor, 8, value.verMin);
        }
        output.v(descriptor);
    }
    @Override
    public u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
