/*
 * Converts Server to and from an eight-element structure in descriptor order: id, name, hosts,
 * port, invite_token, device_token, welcome_encrypted, device_key. b leaves out any value equal to
 * its default unless output.w(desc) returns true. c restores that same default for each element
 * whose bit is absent, so a skipped value reads back unchanged. The defaults are "" for the six
 * strings, an empty list for hosts and 0 for port.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class ServerSerializer implements w8.w_2 {
    public static final ServerSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        ServerSerializer serializer = new ServerSerializer();
        INSTANCE = serializer;

        // All eight flags are true, which matches c falling back to a default for every absent
        // element.
        w8.P_2 generatedDescriptor = new w8.P_2("com.selvalio.android.models.Server", serializer, 8);
        generatedDescriptor.m("id", true);
        generatedDescriptor.m("name", true);
        generatedDescriptor.m("hosts", true);
        generatedDescriptor.m("port", true);
        generatedDescriptor.m("invite_token", true);
        generatedDescriptor.m("device_token", true);
        generatedDescriptor.m("welcome_encrypted", true);
        generatedDescriptor.m("device_key", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        // Index 2, hosts, uses Server.childSerializers[2]. Index 3, port, uses IntSerializer.INSTANCE. The rest
        // share the string serializer.
        I7.e_2[] lazySerializers = Server.childSerializers;
        s8.a_2 stringSerializer = w8.a0_2.a;
        return new s8.a_2[]{
                stringSerializer,
                stringSerializer,
                (s8.a_2) lazySerializers[2].getValue(),
                w8.C_2.a,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        Server obj = (Server) value;
        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(desc);

        // output.w(desc) is called afresh before each element; either its result or a non-default
        // value is enough for the element to be written.
        if (output.w(desc) || !Intrinsics.areEqual(obj.id, "")) {
            output.u(desc, 0, obj.id);
        }

        if (output.w(desc) || !Intrinsics.areEqual(obj.name, "")) {
            output.u(desc, 1, obj.name);
        }

        // hosts is written when StringResources.isEmpty returns false for it, so an empty list is
        // left out like the "" strings.
        if (output.w(desc) || !StringResources.isEmpty(obj.hosts)) {
            output.q(desc, 2, (s8.a_2) Server.childSerializers[2].getValue(), obj.hosts);
        }

        // Example: with w returning false, a Server with name "x", port 8080 and every other field
        // at its default writes only indices 1 and 3.
        if (output.w(desc) || obj.port != 0) {
            output.l(3, obj.port, desc);
        }

        if (output.w(desc) || !Intrinsics.areEqual(obj.inviteToken, "")) {
            output.u(desc, 4, obj.inviteToken);
        }

        if (output.w(desc) || !Intrinsics.areEqual(obj.deviceToken, "")) {
            output.u(desc, 5, obj.deviceToken);
        }

        if (output.w(desc) || !Intrinsics.areEqual(obj.welcomeEncrypted, "")) {
            output.u(desc, 6, obj.welcomeEncrypted);
        }

        if (output.w(desc) || !Intrinsics.areEqual(obj.deviceKey, "")) {
            output.u(desc, 7, obj.deviceKey);
        }

        output.v(desc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 desc = descriptor;
        v8.a_2 compositeDecoder = decoder.f(desc);
        I7.e_2[] lazySerializers = Server.childSerializers;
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

        // The bit for index i is 1 << i, so id is 1 and device_key is 128. An input holding only
        // port ends the loop with bitMask 8.
        while (shouldDecode) {
            int index = compositeDecoder.s(desc);
            switch (index) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    id = compositeDecoder.g(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    name = compositeDecoder.g(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    // The hosts value read so far is passed back in, together with the serializer
                    // held by childSerializers[2].
                    hosts = (List) compositeDecoder.p(desc, 2, (s8.a_2) lazySerializers[2].getValue(), hosts);
                    bitMask |= 4;
                    break;
                case 3:
                    port = compositeDecoder.u(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    inviteToken = compositeDecoder.g(desc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    deviceToken = compositeDecoder.g(desc, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    welcomeEncrypted = compositeDecoder.g(desc, 6);
                    bitMask |= 64;
                    break;
                case 7:
                    deviceKey = compositeDecoder.g(desc, 7);
                    bitMask |= 128;
                    break;
                default:
                    // Any index other than -1 through 7 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.z(desc);
        // Server(0) is created first and all eight fields are then assigned from the mask, so the
        // result does not depend on that constructor's own values.
        Server server = new Server(0);

        // Continuing the bitMask 8 example, only port keeps its read value; the strings become ""
        // and hosts becomes an empty list.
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
            // Each decoded Server gets a fresh ArrayList, so instances do not share the default
            // list.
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
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
