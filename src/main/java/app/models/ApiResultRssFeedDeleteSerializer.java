/*
 * Encodes and decodes ApiResultRssFeedDelete, whose three optional string fields are error_code,
 * error_message and ver_min. One shared instance builds the descriptor once in the static block.
 * b(), c() and d() all use that same descriptor, and its name order fixes the field indices 0, 1
 * and 2. Encoding may leave out a field that still equals its default. Decoding gathers the fields
 * into locals plus a presence mask, then calls the model's mask-taking constructor.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedDeleteSerializer implements w8.w_2 {
    public static final ApiResultRssFeedDeleteSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        ApiResultRssFeedDeleteSerializer apiResultRssFeedDeleteSerializer = new ApiResultRssFeedDeleteSerializer();
        INSTANCE = apiResultRssFeedDeleteSerializer;
        // The element count 3 must match the three names registered below and the three entries
        // that a() returns.
        w8.P_2 pluginDescriptor = new w8.P_2("com.selvalio.android.models.ApiResultRssFeedDelete", apiResultRssFeedDeleteSerializer, 3);
        pluginDescriptor.m("error_code", true);
        pluginDescriptor.m("error_message", true);
        pluginDescriptor.m("ver_min", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Returns one entry per field, in index order. The same object is reused for all three because
     * each field is handled as a String.
     */
    @Override
    public final s8.a_2[] a() {
        w8.a0_2 stringSerializer = w8.a0_2.a;
        return new s8.a_2[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        ApiResultRssFeedDelete apiResultRssFeedDelete = (ApiResultRssFeedDelete) obj;
        Intrinsics.checkNotNullParameter(apiResultRssFeedDelete, "value");
        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDescriptor);
        // Fields holding their default value are only written when the format asks for defaults
        boolean encodeErrorCode = output.w(serialDescriptor);
        String errorCode = apiResultRssFeedDelete.errorCode;
        if (encodeErrorCode || !Intrinsics.areEqual(errorCode, "")) {
            output.u(serialDescriptor, 0, errorCode);
        }
        boolean encodeErrorMessage = output.w(serialDescriptor);
        String errorMessage = apiResultRssFeedDelete.errorMessage;
        if (encodeErrorMessage || !Intrinsics.areEqual(errorMessage, "")) {
            output.u(serialDescriptor, 1, errorMessage);
        }
        boolean encodeVerMin = output.w(serialDescriptor);
        String verMin = apiResultRssFeedDelete.verMin;
        // ver_min is compared with its own non-empty literal default rather than the empty string,
        // so an empty verMin is still written.
        if (encodeVerMin || !Intrinsics.areEqual(verMin, "1.99")) {
            output.u(serialDescriptor, 2, verMin);
        }
        output.v(serialDescriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 input = decoder.f(serialDescriptor);
        String errorCode = null;
        String errorMessage = null;
        String verMin = null;
        boolean reading = true;
        // Presence mask: 1 for error_code, 2 for error_message, 4 for ver_min. Input holding only
        // error_code and ver_min yields 1 | 4 = 5.
        int seenFields = 0;
        while (reading) {
            int index = input.s(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorCode = input.g(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                errorMessage = input.g(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                // Any index other than -1, 0, 1 or 2 aborts decoding here.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                verMin = input.g(serialDescriptor, 2);
                seenFields |= 4;
            }
        }
        input.z(serialDescriptor);
        // Fields that never arrived reach the constructor as null, together with the mask that
        // records which fields were read.
        return new ApiResultRssFeedDelete(seenFields, errorCode, errorMessage, verMin);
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
