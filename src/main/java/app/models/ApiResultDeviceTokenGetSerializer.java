/*
 * Converts ApiResultDeviceTokenGet to and from four named elements: device_token, server_id,
 * server_name and device_key. The element indexes 0 to 3 follow the order in which the static
 * block registers the names. When writing, a field holding its default ("" for the three strings,
 * null for device_key) is skipped unless output.w(desc) returns true. When reading, the decoder
 * loops until index -1, records each field it sees as a bit, and hands that mask to the
 * ApiResultDeviceTokenGet constructor.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultDeviceTokenGetSerializer implements w8.w_2 {
    public static final ApiResultDeviceTokenGetSerializer INSTANCE;

    static {
        ApiResultDeviceTokenGetSerializer ApiResultDeviceTokenGetSerializer = new ApiResultDeviceTokenGetSerializer();
        INSTANCE = ApiResultDeviceTokenGetSerializer;
        // The count 4 must match the number of m calls that follow, and each name's position
        // becomes the index used in b and c.
        w8.P_2 serialDescriptor = new w8.P_2("com.selvalio.android.models.ApiResultDeviceTokenGet", ApiResultDeviceTokenGetSerializer, 4);
        serialDescriptor.m("device_token", true);
        serialDescriptor.m("server_id", true);
        serialDescriptor.m("server_name", true);
        serialDescriptor.m("device_key", true);
        descriptor = serialDescriptor;
    }

    /**
     * This is assigned inside the static block above, which finishes before INSTANCE can be used.
     */
    private static final u8.f_2 descriptor;

    // child serializers; device_key is nullable
    @Override
    public final s8.a_2[] a() {
        // Entry order must match the element indexes 0 to 3.
        return new s8.a_2[] {w8.a0_2.a, w8.a0_2.a, w8.a0_2.a, F4.b_2.p(w8.a0_2.a)};
    }

    // descriptor
    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    // serialize
    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        ApiResultDeviceTokenGet value = (ApiResultDeviceTokenGet) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(desc);

        if (output.w(desc) || !Intrinsics.areEqual(value.deviceToken, "")) {
            output.u(desc, 0, value.deviceToken);
        }
        if (output.w(desc) || !Intrinsics.areEqual(value.serverId, "")) {
            output.u(desc, 1, value.serverId);
        }
        if (output.w(desc) || !Intrinsics.areEqual(value.serverName, "")) {
            output.u(desc, 2, value.serverName);
        }
        // device_key is tested against null rather than "" because null is its default.
        if (output.w(desc) || value.deviceKey != null) {
            output.p(desc, 3, w8.a0_2.a, value.deviceKey);
        }
        output.v(desc);
    }

    // deserialize
    @Override
    public final Object c(v8.b_2 decoder) {
        String deviceKey;
        String deviceToken = null;
        // The bits are 1 for device_token, 2 for server_id, 4 for server_name and 8 for
        // device_key. For example, input holding only server_id and device_key gives 2 | 8 = 10.
        int seenFields = 0;
        boolean reading = true;
        String serverId = null;
        String serverName = null;
        String decodedKey = null;
        u8.f_2 desc = descriptor;
        v8.a_2 input = decoder.f(desc);
        while (reading) {
            int index = input.s(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                deviceToken = input.g(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                serverId = input.g(desc, 1);
                seenFields |= 2;
            } else if (index == 2) {
                serverName = input.g(desc, 2);
                seenFields |= 4;
            } else {
                if (index != 3) {
                    // Any index other than -1 and 0 to 3 stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                decodedKey = (String) input.n(desc, 3, w8.a0_2.a, decodedKey);
                seenFields |= 8;
            }
        }
        input.z(desc);
        deviceKey = decodedKey;
        // Fields that were not read are still null here; seenFields tells the constructor which
        // values were actually read.
        return new ApiResultDeviceTokenGet(seenFields, deviceToken, serverId, serverName, deviceKey);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
