/*
 * Reads and writes ApiResultRssFeedsSort through kotlinx.serialization as four optional elements:
 * error_code, error_message, feeds and ver_min. The static block builds one descriptor that every
 * method shares, so the indices 0 to 3 registered there are the ones b writes, c switches on and a
 * lists entries for. b writes a field only when w returns true or the value differs from the value
 * that field's block skips. c records each element it meets as one bit in mask and hands mask with
 * the values to the ApiResultRssFeedsSort constructor.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import app.util.StringResources;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedsSortSerializer implements w8.w_2 {
    /**
     * Declared before the static block, so Java initializes it first and the descriptor built
     * there receives a non-null owner.
     */
    public static final ApiResultRssFeedsSortSerializer INSTANCE = new ApiResultRssFeedsSortSerializer();
    private static final u8.f_2 descriptor;

    static {
        w8.P_2 serialDescriptor =
                new w8.P_2("com.selvalio.android.models.ApiResultRssFeedsSort", INSTANCE, 4);
        // Registration order fixes the indices that b and c hard-code: error_code 0, error_message
        // 1, feeds 2, ver_min 3. Each call passes true, and b may leave any of the four elements
        // unwritten.
        serialDescriptor.m("error_code", true);
        serialDescriptor.m("error_message", true);
        serialDescriptor.m("feeds", true);
        serialDescriptor.m("ver_min", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        // The array has one entry per element, in index order. Only feeds at index 2 takes its
        // entry from ApiResultRssFeedsSort.childSerializers slot 2; the three String fields share
        // w8.a0_2.a.
        I7.e_2[] childSerializers = ApiResultRssFeedsSort.childSerializers;
        return new s8.a_2[]{
                w8.a0_2.a,
                w8.a0_2.a,
                (s8.a_2) childSerializers[2].getValue(),
                w8.a0_2.a
        };
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        // A null value passes the cast and is then rejected by checkNotNullParameter. An object of
        // any other type fails the cast with ClassCastException.
        ApiResultRssFeedsSort apiResultRssFeedsSort = (ApiResultRssFeedsSort) value;
        Intrinsics.checkNotNullParameter(apiResultRssFeedsSort, "value");

        u8.f_2 serialDescriptor = descriptor;
        // Every write below goes through compositeEncoder with the same descriptor, and the index
        // passed must match the registration order in the static block.
        kotlinx.serialization.json.internal.b_2 compositeEncoder = encoder.a(serialDescriptor);

        ApiResultRssFeedsSortCompanion apiResultRssFeedsSortCompanionObj =
                ApiResultRssFeedsSort.Companion;
        // Each block re-evaluates w before its field. errorCode is skipped only when w returns
        // false and errorCode is empty.
        if (compositeEncoder.w(serialDescriptor) || !Intrinsics.areEqual(apiResultRssFeedsSort.errorCode, "")) {
            compositeEncoder.u(serialDescriptor, 0, apiResultRssFeedsSort.errorCode);
        }

        if (compositeEncoder.w(serialDescriptor) || !Intrinsics.areEqual(apiResultRssFeedsSort.errorMessage, "")) {
            compositeEncoder.u(serialDescriptor, 1, apiResultRssFeedsSort.errorMessage);
        }

        // feeds is written with the entry from childSerializers slot 2 unless w returns false and
        // StringResources.isDefaultList returns true for it.
        if (compositeEncoder.w(serialDescriptor) || !StringResources.isDefaultList(apiResultRssFeedsSort.feeds)) {
            I7.e_2[] childSerializers = ApiResultRssFeedsSort.childSerializers;
            compositeEncoder.q(serialDescriptor, 2, (s8.a_2) childSerializers[2].getValue(),
                    apiResultRssFeedsSort.feeds);
        }

        // verMin is skipped only when it equals "1.99" and w returns false; any other value,
        // including an empty one, is written.
        if (compositeEncoder.w(serialDescriptor) || !Intrinsics.areEqual(apiResultRssFeedsSort.verMin, "1.99")) {
            compositeEncoder.u(serialDescriptor, 3, apiResultRssFeedsSort.verMin);
        }

        // v runs once, after all four field blocks, on the same descriptor that encoder.a
        // received.
        compositeEncoder.v(serialDescriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 compositeDecoder = decoder.f(serialDescriptor);

        // Bit n of mask is set when element n is read. For example, input carrying only feeds and
        // ver_min yields 0b0100 | 0b1000 = 12.
        int mask = 0;
        I7.e_2[] childSerializers = ApiResultRssFeedsSort.childSerializers;
        // A field absent from the input stays null here, and its mask bit stays clear.
        String errorCode = null, errorMessage = null, verMin = null;
        List feeds = null;

        boolean loop = true;
        while (loop) {
            // The value from s drives the switch: -1 ends the loop, 0 to 3 store a field and set
            // its bit, and anything else raises UnknownFieldException.
            int index = compositeDecoder.s(serialDescriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    errorCode = compositeDecoder.g(serialDescriptor, 0);
                    mask |= 0b0001;
                    break;
                case 1:
                    errorMessage = compositeDecoder.g(serialDescriptor, 1);
                    mask |= 0b0010;
                    break;
                case 2:
                    feeds = (List) compositeDecoder.p(serialDescriptor, 2,
                            (s8.a_2) childSerializers[2].getValue(), feeds);
                    mask |= 0b0100;
                    break;
                case 3:
                    verMin = compositeDecoder.g(serialDescriptor, 3);
                    mask |= 0b1000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // Reached only after s returns -1; an UnknownFieldException leaves the loop without
        // calling z.
        compositeDecoder.z(serialDescriptor);
        // The argument order puts verMin before feeds, unlike the element indices. mask bit 0b0100
        // therefore belongs to feeds, and 0b1000 belongs to verMin.
        return new ApiResultRssFeedsSort(mask, errorCode, errorMessage, verMin, feeds);
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type-parameter serializers to report, so the library's shared empty array
        // is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
