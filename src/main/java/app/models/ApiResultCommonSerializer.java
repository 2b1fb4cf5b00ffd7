/*
 * Converts ApiResultCommon values to and from an encoded form with three optional fields: version,
 * error_code and error_message. The static block builds one shared instance and a descriptor whose
 * name order is the index order used by a(), b() and c(). Encoding leaves a field out when it
 * still holds its default and the flag read just before it is false. For version the default is
 * the empty string, and for the two error fields it is null. Decoding takes fields in whatever
 * order they arrive, records the ones seen in a bitmask and passes that mask to the
 * ApiResultCommon constructor with the raw values.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultCommonSerializer implements w8.w_2 {
    public static final ApiResultCommonSerializer instance;
    public static final ApiResultCommonSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        // One object backs both instance and INSTANCE, so every caller shares it and its
        // descriptor.
        ApiResultCommonSerializer apiResultCommonSerializerObj = new ApiResultCommonSerializer();
        instance = apiResultCommonSerializerObj;
        INSTANCE = apiResultCommonSerializerObj;

        // The 3 matches the three names registered next, and their order gives the indices that b
        // and c use: version 0, error_code 1, error_message 2.
        w8.P_2 generatedDescriptor = new w8.P_2("com.selvalio.android.models.ApiResultCommon", apiResultCommonSerializerObj, 3);
        generatedDescriptor.m("version", true);
        generatedDescriptor.m("error_code", true);
        generatedDescriptor.m("error_message", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public s8.a_2[] a() {
        // Entries follow the descriptor's index order, and only the two error fields get the
        // wrapped form, matching their null-tolerant handling in b and c.
        s8.a_2[] arr = new s8.a_2[]{
                w8.a0_2.a, F4.b_2.p(w8.a0_2.a), F4.b_2.p(w8.a0_2.a)
        };

        return arr;
    }

    @Override
    public void b(kotlinx.serialization.json.internal.b_2 encoder, Object o) {

        ApiResultCommon apiCommon = (ApiResultCommon) o;

        // A null value fails here before anything is written.
        Intrinsics.checkNotNullParameter(apiCommon, "value");

        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(desc);

        // version is skipped only when it equals "" and the flag just read is false; a non-empty
        // value or a set flag writes it.
        boolean force = output.w(desc);
        String version = apiCommon.version;
        if (force || !Intrinsics.areEqual(version, "")) {
            output.u(desc, 0, version);
        }

        boolean force2 = output.w(desc);
        String errorCode = apiCommon.errorCode;
        // For the error fields null counts as the default, so a null errorCode is left out unless
        // the flag is set.
        if (force2 || errorCode != null) {
            output.p(desc, 1, w8.a0_2.a, errorCode);
        }

        boolean force3 = output.w(desc);
        String errorMessage = apiCommon.errorMessage;
        if (force3 || errorMessage != null) {
            output.p(desc, 2, w8.a0_2.a, errorMessage);
        }

        // Called once on the same output after the last field, so any new field must be handled
        // above it.
        output.v(desc);
    }

    @Override
    public Object c(v8.b_2 decoder) {
        String version = null;
        String errorCode = null;
        String errorMessage = null;
        boolean reading = true;
        int index = 0;

        u8.f_2 desc = descriptor;
        v8.a_2 input = decoder.f(desc);
        // Fields may arrive in any order, and the loop ends on -1; each field seen sets bit 1 <<
        // index, so input holding only error_message leaves index at 4.
        while (reading) {
            int read = input.s(desc);
            if (read == -1) {
                reading = false;
            } else if (read == 0) {
                version = input.g(desc, 0);
                index |= 1;
            } else if (read == 1) {
                // The previous errorCode is passed back in, so a repeated key is handed its
                // earlier value, while the bit simply stays set.
                errorCode = (String) input.n(desc, 1, w8.a0_2.a, errorCode);
                index |= 2;
            } else if (read != 2) {
                // Any index outside 0 to 2 stops decoding and reports that index.
                throw new UnknownFieldException(read);
            } else {
                errorMessage = (String) input.n(desc, 2, w8.a0_2.a, errorMessage);
                index |= 4;
            }
        }

        // Called once after the loop has seen -1 and before the model is built.
        input.z(desc);
        // Values for fields whose bit is clear are still null here; the mask tells the constructor
        // which ones to trust.
        return new ApiResultCommon(index, version, errorCode, errorMessage);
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
