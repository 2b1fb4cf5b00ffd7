/*
 * Reads and writes NativeRemoteAccessConfigInfo through five fields registered at indexes 0 to 4:
 * enable_listen_webui, listen_port_webui, enable_webui_bypass_localhost,
 * enable_webui_bypass_whitelist and webui_bypass_whitelist. c creates the object with its
 * no-argument constructor and sets each public field itself. For each field it uses the presence
 * mask to choose between the decoded value and false, 0 or "". b mirrors those defaults: a field
 * is written only when it is true, non-zero or non-empty, unless output.w(serialDescriptor) is
 * true. The registered names, a()'s serializers and both chains of index checks must stay in the
 * same order.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class NativeRemoteAccessConfigInfoSerializer implements w8.w_2 {
    public static final NativeRemoteAccessConfigInfoSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        NativeRemoteAccessConfigInfoSerializer nativeRemoteAccessConfigInfoSerializer = new NativeRemoteAccessConfigInfoSerializer();
        INSTANCE = nativeRemoteAccessConfigInfoSerializer;
        // The 5 matches the five names below and the five serializers from a().
        w8.P_2 pluginGeneratedSerialDescriptor = new w8.P_2("com.selvalio.android.models.NativeRemoteAccessConfigInfo", nativeRemoteAccessConfigInfoSerializer, 5);
        pluginGeneratedSerialDescriptor.m("enable_listen_webui", true);
        pluginGeneratedSerialDescriptor.m("listen_port_webui", true);
        pluginGeneratedSerialDescriptor.m("enable_webui_bypass_localhost", true);
        pluginGeneratedSerialDescriptor.m("enable_webui_bypass_whitelist", true);
        pluginGeneratedSerialDescriptor.m("webui_bypass_whitelist", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        w8.f_2 booleanSerializer = w8.f_2.a;
        // booleanSerializer serves indexes 0, 2 and 3. w8.C_2.a sits at index 1, the one field
        // read with input.u. w8.a0_2.a sits at index 4, the entry the Rename serializer binds to
        // stringSerializer.
        return new s8.a_2[]{booleanSerializer, w8.C_2.a, booleanSerializer, booleanSerializer, w8.a0_2.a};
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 input = decoder.f(serialDescriptor);
        boolean reading = true;
        int presenceMask = 0;
        // These locals start at the same values used as defaults below, but the mask, not these
        // starting values, decides what gets stored.
        boolean enableListenWebui = false;
        int listenPortWebui = 0;
        boolean bypassLocalhost = false;
        boolean bypassWhitelist = false;
        String whitelist = null;
        // Stops at -1. Indexes 0 to 4 set mask values 1, 2, 4, 8 and 16, and any other index
        // throws UnknownFieldException.
        while (reading) {
            int index = input.s(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                enableListenWebui = input.b(serialDescriptor, 0);
                presenceMask |= 1;
            } else if (index == 1) {
                listenPortWebui = input.u(serialDescriptor, 1);
                presenceMask |= 2;
            } else if (index == 2) {
                bypassLocalhost = input.b(serialDescriptor, 2);
                presenceMask |= 4;
            } else if (index == 3) {
                bypassWhitelist = input.b(serialDescriptor, 3);
                presenceMask |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                whitelist = input.g(serialDescriptor, 4);
                presenceMask |= 16;
            }
        }
        input.z(serialDescriptor);
        // Built empty, then every field is assigned below, so nothing the constructor set
        // survives.
        NativeRemoteAccessConfigInfo nativeRemoteAccessConfigInfo = new NativeRemoteAccessConfigInfo();
        // For example, input holding only listen_port_webui 8080 gives mask 2. listenPortWebui
        // becomes 8080, the three flags false and the whitelist "".
        if ((presenceMask & 1) == 0) {
            nativeRemoteAccessConfigInfo.enableListenWebui = false;
        } else {
            nativeRemoteAccessConfigInfo.enableListenWebui = enableListenWebui;
        }
        // A missing port is stored as 0, the same value b treats as the default and leaves out.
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
        // When mask value 16 is clear, "" is stored rather than null, and b then omits it.
        if ((presenceMask & 16) == 0) {
            nativeRemoteAccessConfigInfo.webuiBypassWhitelist = "";
        } else {
            nativeRemoteAccessConfigInfo.webuiBypassWhitelist = whitelist;
        }
        return nativeRemoteAccessConfigInfo;
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        NativeRemoteAccessConfigInfo nativeRemoteAccessConfigInfo = (NativeRemoteAccessConfigInfo) value;
        Intrinsics.checkNotNullParameter(nativeRemoteAccessConfigInfo, "value");
        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDescriptor);
        // Booleans are written only when true or when output.w(serialDescriptor) is true; false is
        // the default and is left out.
        if (output.w(serialDescriptor) || nativeRemoteAccessConfigInfo.enableListenWebui) {
            output.c(serialDescriptor, 0, nativeRemoteAccessConfigInfo.enableListenWebui);
        }
        if (output.w(serialDescriptor) || nativeRemoteAccessConfigInfo.listenPortWebui != 0) {
            // Argument order here is index, value, descriptor, unlike the c and u calls, which
            // take the descriptor first.
            output.l(1, nativeRemoteAccessConfigInfo.listenPortWebui, serialDescriptor);
        }
        if (output.w(serialDescriptor) || nativeRemoteAccessConfigInfo.enableWebuiBypassLocalhost) {
            output.c(serialDescriptor, 2, nativeRemoteAccessConfigInfo.enableWebuiBypassLocalhost);
        }
        if (output.w(serialDescriptor) || nativeRemoteAccessConfigInfo.enableWebuiBypassWhitelist) {
            output.c(serialDescriptor, 3, nativeRemoteAccessConfigInfo.enableWebuiBypassWhitelist);
        }
        // An empty whitelist equals the default "" and is skipped.
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(nativeRemoteAccessConfigInfo.webuiBypassWhitelist, "")) {
            output.u(serialDescriptor, 4, nativeRemoteAccessConfigInfo.webuiBypassWhitelist);
        }
        output.v(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
