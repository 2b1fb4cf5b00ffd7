/*
 * Reads and writes Version with three fields at indexes 0 to 2: versionCode, versionName and
 * apkUrl. c collects arriving fields in a presence mask, then builds a Version through its int
 * constructor and sets every field. Any field that never arrived falls back to 0 or "". b writes a
 * field only when it differs from that same default, unless output.w(serialDescriptor) is true.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class VersionSerializer implements w8.w_2 {
    public static final VersionSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        VersionSerializer versionSerializer = new VersionSerializer();
        INSTANCE = versionSerializer;
        // The 3 matches the three names below and the three serializers from a().
        w8.P_2 pluginGeneratedSerialDescriptor = new w8.P_2("com.selvalio.android.models.Version", versionSerializer, 3);
        pluginGeneratedSerialDescriptor.m("versionCode", true);
        pluginGeneratedSerialDescriptor.m("versionName", true);
        pluginGeneratedSerialDescriptor.m("apkUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        // w8.C_2.a goes with versionCode at index 0, the one field read with input.u; both string
        // fields use w8.a0_2.a.
        return new s8.a_2[]{w8.C_2.a, w8.a0_2.a, w8.a0_2.a};
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 input = decoder.f(serialDescriptor);
        boolean reading = true;
        int versionCode = 0;
        String versionName = null;
        String apkUrl = null;
        int presenceMask = 0;
        // Stops at -1. Indexes 0 to 2 set mask values 1, 2 and 4, and any other index throws
        // UnknownFieldException.
        while (reading) {
            int index = input.s(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                versionCode = input.u(serialDescriptor, 0);
                presenceMask |= 1;
            } else if (index == 1) {
                versionName = input.g(serialDescriptor, 1);
                presenceMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                apkUrl = input.g(serialDescriptor, 2);
                presenceMask |= 4;
            }
        }
        input.z(serialDescriptor);
        // Every field is assigned after this, so whatever the int constructor leaves in them is
        // replaced.
        Version version = new Version(0);
        // For example, input holding only versionName gives mask 2. versionCode becomes 0,
        // versionName the decoded text and apkUrl "".
        if ((presenceMask & 1) == 0) {
            version.versionCode = 0;
        } else {
            version.versionCode = versionCode;
        }
        if ((presenceMask & 2) == 0) {
            version.versionName = "";
        } else {
            version.versionName = versionName;
        }
        if ((presenceMask & 4) == 0) {
            version.apkUrl = "";
        } else {
            version.apkUrl = apkUrl;
        }
        return version;
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        Version version = (Version) value;
        Intrinsics.checkNotNullParameter(version, "value");
        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDescriptor);
        // versionCode 0 and empty strings count as defaults and are skipped unless
        // output.w(serialDescriptor) is true.
        if (output.w(serialDescriptor) || version.versionCode != 0) {
            output.l(0, version.versionCode, serialDescriptor);
        }
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(version.versionName, "")) {
            output.u(serialDescriptor, 1, version.versionName);
        }
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(version.apkUrl, "")) {
            output.u(serialDescriptor, 2, version.apkUrl);
        }
        output.v(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
