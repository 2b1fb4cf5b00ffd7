/*
 * Converts WebSocketProtocolDevice to and from a six-element structure. id is read and written as
 * a java.util.UUID through UuidSerializer.INSTANCE, and name, platform, version, model and
 * welcomeEncrypted as strings. b writes all six every time, with no default skipping. c collects
 * the values and a presence mask and hands both, unchecked, to the WebSocketProtocolDevice
 * constructor.
 */
package app.models;

import java.util.UUID;
import kotlinx.serialization.UnknownFieldException;
import app.settings.UuidSerializer;

public final class WebSocketProtocolDeviceSerializer implements w8.w_2 {
    public static final WebSocketProtocolDeviceSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        WebSocketProtocolDeviceSerializer serializer = new WebSocketProtocolDeviceSerializer();
        INSTANCE = serializer;

        w8.P_2 generatedDescriptor = new w8.P_2("com.selvalio.android.models.WebSocketProtocolDevice", serializer, 6);
        // Every element is flagged false. The last name, welcomeEncrypted, is camelCase, unlike
        // welcome_encrypted in ServerSerializer.
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("name", false);
        generatedDescriptor.m("platform", false);
        generatedDescriptor.m("version", false);
        generatedDescriptor.m("model", false);
        generatedDescriptor.m("welcomeEncrypted", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        // Slot 0 must stay UuidSerializer.INSTANCE because b and c use that same object for index
        // 0. Slots 1 to 5 share w8.a0_2.a.
        s8.a_2[] strategies = new s8.a_2[6];
        strategies[0] = UuidSerializer.INSTANCE;
        w8.a0_2 stringSerializer = w8.a0_2.a;
        strategies[1] = stringSerializer;
        strategies[2] = stringSerializer;
        strategies[3] = stringSerializer;
        strategies[4] = stringSerializer;
        strategies[5] = stringSerializer;
        return strategies;
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        WebSocketProtocolDevice obj = (WebSocketProtocolDevice) value;
        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 compositeEncoder = encoder.a(desc);
        // Writes the elements in index order 0 to 5, matching the descriptor.
        compositeEncoder.q(desc, 0, UuidSerializer.INSTANCE, obj.id);
        compositeEncoder.u(desc, 1, obj.name);
        compositeEncoder.u(desc, 2, obj.platform);
        compositeEncoder.u(desc, 3, obj.version);
        compositeEncoder.u(desc, 4, obj.model);
        compositeEncoder.u(desc, 5, obj.welcomeEncrypted);
        compositeEncoder.v(desc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 desc = descriptor;
        v8.a_2 compositeDecoder = decoder.f(desc);
        boolean shouldDecode = true;
        // one bit per element that was present in the input
        int bitMask = 0;
        UUID deviceId = null;
        String name = null;
        String platform = null;
        String version = null;
        String model = null;
        String welcomeEncrypted = null;

        // Bits run 1, 2, 4, 8, 16 and 32 for indices 0 to 5. An input with all six gives 63; one
        // missing only model gives 47.
        while (shouldDecode) {
            int index = compositeDecoder.s(desc);
            switch (index) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    // The UUID read so far is passed back in with UuidSerializer.INSTANCE, the
                    // same serializer that b writes with.
                    deviceId = (UUID) compositeDecoder.p(desc, 0, UuidSerializer.INSTANCE, deviceId);
                    bitMask |= 1;
                    break;
                case 1:
                    name = compositeDecoder.g(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    platform = compositeDecoder.g(desc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    version = compositeDecoder.g(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    model = compositeDecoder.g(desc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    welcomeEncrypted = compositeDecoder.g(desc, 5);
                    bitMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.z(desc);
        // No required-element check happens here. The mask and the six values go straight to the
        // constructor in element order, and a value stays null wherever its bit is clear.
        return new WebSocketProtocolDevice(bitMask, deviceId, name, platform, version, model, welcomeEncrypted);
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }
}
