/*
 * Converts ApiResultTaskPropertyGet to and from six elements: three strings, an int, a boolean and
 * a version string. The static block fixes the element names in index order. The decoder loops
 * over incoming indices, storing each value and setting bit 1 << index in a mask, then passes the
 * values and the mask to the model's constructor. The encoder writes each field unless it equals a
 * fixed value and the output's w check returns false.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTaskPropertyGetSerializer implements w8.w_2 {
    public static final ApiResultTaskPropertyGetSerializer INSTANCE;
    private static final u8.f_2 descriptor;
    static {
        ApiResultTaskPropertyGetSerializer serializerVar = new ApiResultTaskPropertyGetSerializer();
        INSTANCE = serializerVar;
        // Names are listed in index order, error_code at 0 through ver_min at 5, and must match
        // the switch cases in c and the indices written in b.
        w8.P_2 descVar = new w8.P_2("com.selvalio.android.models.ApiResultTaskPropertyGet", serializerVar, 6);
        descVar.m("error_code", true);
        descVar.m("error_message", true);
        descVar.m("string_value", true);
        descVar.m("int_value", true);
        descVar.m("bool_value", true);
        descVar.m("ver_min", true);
        descriptor = descVar;
    }
    @Override
    public s8.a_2[] a() {
        w8.a0_2 stringSerializer = w8.a0_2.a;
        w8.C_2 intSerializer = w8.C_2.a;
        w8.f_2 booleanSerializer = w8.f_2.a;
        // Entries line up with the element indices: index 3 pairs with the int read and index 4
        // with the boolean read.
        return new s8.a_2[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, booleanSerializer, stringSerializer};
    }
    @Override
    public Object c(v8.b_2 decoder) {
        boolean done;
        int index;
        int seen;
        int known;
        String str5, str4, str3;
        boolean bool;
        String str2;
        v8.a_2 input = decoder.f(descriptor);
        done = true;
        seen = 0;
        // Unread values stay null, 0 or false; only the mask shows which values were present.
        known = 0;
        bool = false;
        str5 = null;
        str4 = null;
        str3 = null;
        str2 = null;
        while (done) {
            index = input.s(descriptor);
            // Example: a payload with only string_value and int_value gives seen = 0x4 | 0x8 =
            // 0xC. Index -1 ends the loop, and any index above 5 throws UnknownFieldException.
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0:
                    str5 = input.g(descriptor, 0);
                    seen = seen | 0x1;
                    break;
                case 1:
                    str4 = input.g(descriptor, 1);
                    seen = seen | 0x2;
                    break;
                case 2:
                    str3 = input.g(descriptor, 2);
                    seen = seen | 0x4;
                    break;
                case 3:
                    known = input.u(descriptor, 3);
                    seen = seen | 0x8;
                    break;
                case 4:
                    bool = input.b(descriptor, 4);
                    seen = seen | 0x10;
                    break;
                case 5:
                    str2 = input.g(descriptor, 5);
                    seen = seen | 0x20;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.z(descriptor);
        // The constructor order differs from the element order: mask, int, the strings for indices
        // 0, 1, 2 and 5, then the boolean.
        return new ApiResultTaskPropertyGet(seen, known, str5, str4, str3, str2, bool);
    }
    @Override
    public void b(kotlinx.serialization.json.internal.b_2 encoder, Object o) {
        ApiResultTaskPropertyGet value = (ApiResultTaskPropertyGet) o;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor);
        if (output.w(descriptor) || !Intrinsics.areEqual(value.errorCode, "")) {
            output.u(descriptor, 0, value.errorCode);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.errorMessage, "")) {
            output.u(descriptor, 1, value.errorMessage);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.stringValue, "")) {
            output.u(descriptor, 2, value.stringValue);
        }
        // The values checked are "" for the three strings, 0 for the int, false for the boolean
        // and "1.75" for the version. An intValue of 0 or a false boolValue is therefore left out.
        if (output.w(descriptor) || value.intValue != 0) {
            output.l(3, value.intValue, descriptor);
        }
        if (output.w(descriptor) || value.boolValue) {
            output.c(descriptor, 4, value.boolValue);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.verMin, "1.75")) {
            output.u(descriptor, 5, value.verMin);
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
