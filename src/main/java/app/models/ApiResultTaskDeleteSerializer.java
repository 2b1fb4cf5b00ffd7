/*
 * Converts ApiResultTaskDelete to and from two string elements, error_code at index 0 and
 * error_message at index 1. When writing, a value equal to "" is skipped unless output.w(desc)
 * returns true. When reading, the decoder collects values by index until -1, marks each one in
 * seenFields, and builds the result through the mask constructor, which fills missing fields with
 * "".
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTaskDeleteSerializer implements w8.w_2 {
    public static final ApiResultTaskDeleteSerializer INSTANCE;

    static {
        ApiResultTaskDeleteSerializer ApiResultTaskDeleteSerializer = new ApiResultTaskDeleteSerializer();
        INSTANCE = ApiResultTaskDeleteSerializer;
        // The count 2 must match the two names registered below, whose order fixes their indexes.
        w8.P_2 serialDescriptor = new w8.P_2("com.selvalio.android.models.ApiResultTaskDelete", ApiResultTaskDeleteSerializer, 2);
        serialDescriptor.m("error_code", true);
        serialDescriptor.m("error_message", true);
        descriptor = serialDescriptor;
    }

    private static final u8.f_2 descriptor;

    // child serializers
    @Override
    public final s8.a_2[] a() {
        return new s8.a_2[] {w8.a0_2.a, w8.a0_2.a};
    }

    // descriptor
    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    // serialize
    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        ApiResultTaskDelete value = (ApiResultTaskDelete) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(desc);

        // Skipping "" is safe here because reading a missing error_code also yields "".
        if (output.w(desc) || !Intrinsics.areEqual(value.errorCode, "")) {
            output.u(desc, 0, value.errorCode);
        }
        if (output.w(desc) || !Intrinsics.areEqual(value.errorMessage, "")) {
            output.u(desc, 1, value.errorMessage);
        }
        output.v(desc);
    }

    // deserialize
    @Override
    public final Object c(v8.b_2 decoder) {
        String errorCode = null;
        String errorMessage = null;
        // Bit 1 marks error_code and bit 2 marks error_message. For example, input with only
        // error_message gives seenFields 2.
        int seenFields = 0;
        boolean reading = true;
        u8.f_2 desc = descriptor;
        v8.a_2 input = decoder.f(desc);
        while (reading) {
            int index = input.s(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorCode = input.g(desc, 0);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    // Any index besides -1, 0 and 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                errorMessage = input.g(desc, 1);
                seenFields |= 2;
            }
        }
        input.z(desc);
        // Strings still null here are replaced with "" by the constructor because their bits are
        // clear.
        return new ApiResultTaskDelete(seenFields, errorCode, errorMessage);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
