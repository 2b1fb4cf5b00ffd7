/*
 * Converts NativeUpnpMapping to and from a ten-element structure: text fields, two int ports, a
 * long lease duration and a boolean. The static block registers the element names once, in index
 * order, and a(), the switch in c() and the writes in b() all share that order. c() accepts
 * elements in any order and any subset, tracks them in a bit mask, and gives each absent one a
 * default: "" for strings, 0 for numbers and false for enabled. b() can skip a value equal to that
 * same default, so a skipped value reads back unchanged.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class NativeUpnpMappingSerializer implements w8.w_2 {
    public static final NativeUpnpMappingSerializer INSTANCE = new NativeUpnpMappingSerializer();
    /**
     * Built once and passed to every structure call; the element indexes in a(), b() and c() refer
     * to the names registered in the static block.
     */
    private static final u8.f_2 descriptor;

    static {
        w8.P_2 pluginGeneratedSerialDescriptor =
                new w8.P_2("com.selvalio.android.models.NativeUpnpMapping", INSTANCE, 10);
        // Every name is registered with true. With no required elements, c() has no mask check,
        // and empty input yields a mapping with every field at its default.
        pluginGeneratedSerialDescriptor.m("action", true);
        pluginGeneratedSerialDescriptor.m("result", true);
        pluginGeneratedSerialDescriptor.m("description", true);
        pluginGeneratedSerialDescriptor.m("lan_ip", true);
        pluginGeneratedSerialDescriptor.m("external_port", true);
        pluginGeneratedSerialDescriptor.m("internal_port", true);
        pluginGeneratedSerialDescriptor.m("protocol", true);
        pluginGeneratedSerialDescriptor.m("lease_duration", true);
        pluginGeneratedSerialDescriptor.m("enabled", true);
        pluginGeneratedSerialDescriptor.m("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order.
    @Override
    public final s8.a_2[] a() {
        // The kinds line up with the reads in c(): strings for the text elements, int locals for
        // both ports, a long for lease_duration and a boolean for enabled.
        w8.a0_2 stringSerializer = w8.a0_2.a;
        s8.a_2[] builtinSerializers = new s8.a_2[]{
                stringSerializer, // action
                stringSerializer, // result
                stringSerializer, // description
                stringSerializer, // lan_ip
                w8.C_2.a, // external_port
                w8.C_2.a, // internal_port
                stringSerializer, // protocol
                w8.I_2.a, // lease_duration
                w8.f_2.a, // enabled
                stringSerializer, // message
        };
        return builtinSerializers;
    }

    // Reads a NativeUpnpMapping; absent elements take their defaults.
    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 descriptor2 = descriptor;
        v8.a_2 beginStructure = decoder.f(descriptor2);
        int decodeElementIndex;
        boolean decoding = true;
        String action = null;
        // Bit n marks element n as read; the ten bits run from 1 for action to 512 for message.
        int seen = 0;
        int externalPort = 0;
        int internalPort = 0;
        String lanIp = null;
        boolean enabled = false;
        String message = null;
        String protocol = null;
        String description = null;
        // Named resultText because result names the object built after the loop.
        String resultText = null;
        long leaseDuration = 0;
        while (decoding) {
            // An index of -1 ends the loop; any index outside 0 to 9 throws UnknownFieldException.
            decodeElementIndex = beginStructure.s(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // action
                    action = beginStructure.g(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    // result
                    resultText = beginStructure.g(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    // description
                    description = beginStructure.g(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    // lan_ip
                    lanIp = beginStructure.g(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    // external_port
                    externalPort = beginStructure.u(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    // internal_port
                    internalPort = beginStructure.u(descriptor2, 5);
                    seen |= 32;
                    break;
                case 6:
                    // protocol
                    protocol = beginStructure.g(descriptor2, 6);
                    seen |= 64;
                    break;
                case 7:
                    // lease_duration
                    leaseDuration = beginStructure.k(descriptor2, 7);
                    seen |= 128;
                    break;
                case 8:
                    // enabled
                    enabled = beginStructure.b(descriptor2, 8);
                    seen |= 256;
                    break;
                case 9:
                    // message
                    message = beginStructure.g(descriptor2, 9);
                    seen |= 512;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        beginStructure.z(descriptor2);
        NativeUpnpMapping result = new NativeUpnpMapping();
        // Example: input holding only lan_ip and external_port gives seen = 8 | 16 = 24, so lanIp
        // and externalPort come from the input and the other eight fields take defaults. The
        // string ternaries matter because those locals start null, so an unread string becomes ""
        // rather than null.
        result.action = ((seen & 1) == 0) ? "" : action;
        result.result = ((seen & 2) == 0) ? "" : resultText;
        result.description = ((seen & 4) == 0) ? "" : description;
        result.lanIp = ((seen & 8) == 0) ? "" : lanIp;
        // The number and boolean locals already start at their defaults, so these ternaries give
        // the same value either way.
        result.externalPort = ((seen & 16) == 0) ? 0 : externalPort;
        result.internalPort = ((seen & 32) == 0) ? 0 : internalPort;
        result.protocol = ((seen & 64) == 0) ? "" : protocol;
        result.leaseDuration = ((seen & 128) == 0) ? 0 : leaseDuration;
        result.enabled = ((seen & 256) == 0) ? false : enabled;
        result.message = ((seen & 512) == 0) ? "" : message;
        return result;
    }

    // Writes a NativeUpnpMapping; default values are written only when the encoder asks for them.
    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object o) {
        NativeUpnpMapping value = (NativeUpnpMapping) o;
        u8.f_2 descriptor2 = descriptor;
        kotlinx.serialization.json.internal.b_2 beginStructure = encoder.a(descriptor2);
        // Writes follow index order 0 to 9, the same order in which the descriptor registers the
        // names.
        if (beginStructure.w(descriptor2) || !Intrinsics.areEqual(value.action, "")) {
            beginStructure.u(descriptor2, 0, value.action);
        }
        if (beginStructure.w(descriptor2) || !Intrinsics.areEqual(value.result, "")) {
            beginStructure.u(descriptor2, 1, value.result);
        }
        if (beginStructure.w(descriptor2) || !Intrinsics.areEqual(value.description, "")) {
            beginStructure.u(descriptor2, 2, value.description);
        }
        if (beginStructure.w(descriptor2) || !Intrinsics.areEqual(value.lanIp, "")) {
            beginStructure.u(descriptor2, 3, value.lanIp);
        }
        if (beginStructure.w(descriptor2) || value.externalPort != 0) {
            // This int write takes the index first and the descriptor last, unlike the string and
            // boolean writes; keep that argument order when editing.
            beginStructure.l(4, value.externalPort, descriptor2);
        }
        if (beginStructure.w(descriptor2) || value.internalPort != 0) {
            beginStructure.l(5, value.internalPort, descriptor2);
        }
        if (beginStructure.w(descriptor2) || !Intrinsics.areEqual(value.protocol, "")) {
            beginStructure.u(descriptor2, 6, value.protocol);
        }
        if (beginStructure.w(descriptor2) || value.leaseDuration != 0) {
            // lease_duration is a long, so it goes through its own write call, paired with the
            // long read in c().
            beginStructure.n(descriptor2, 7, value.leaseDuration);
        }
        if (beginStructure.w(descriptor2) || value.enabled) {
            beginStructure.c(descriptor2, 8, value.enabled);
        }
        if (beginStructure.w(descriptor2) || !Intrinsics.areEqual(value.message, "")) {
            beginStructure.u(descriptor2, 9, value.message);
        }
        beginStructure.v(descriptor2);
    }

    // Descriptor of the serialized form.
    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
