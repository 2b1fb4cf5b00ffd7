/*
 * Converts ApiResultRssFeedsGet to and from a two-element structure, with feeds at index 0 and
 * ver_min at index 1. The static block builds the single INSTANCE and the descriptor that b, c and
 * d all share. b leaves out an element that holds its default unless compositeEncoder.w(desc)
 * returns true. c records which indices arrived in a bit mask and passes that mask to the
 * ApiResultRssFeedsGet constructor along with the values.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedsGetSerializer implements w8.w_2 {
    public static final ApiResultRssFeedsGetSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        ApiResultRssFeedsGetSerializer serializer = new ApiResultRssFeedsGetSerializer();
        INSTANCE = serializer;

        // Element names are passed in index order. feeds must stay first and ver_min second to
        // match the indices that b and c use.
        w8.P_2 generatedDescriptor = new w8.P_2("com.selvalio.android.models.ApiResultRssFeedsGet", serializer, 2);
        generatedDescriptor.m("feeds", true);
        generatedDescriptor.m("ver_min", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        // Slot order matches the element indices. Slot 0 comes from
        // childSerializers[0].getValue(), the same holder that b and c use for feeds.
        return new s8.a_2[]{
                (s8.a_2) ApiResultRssFeedsGet.childSerializers[0].getValue(),
                w8.a0_2.a
        };
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        ApiResultRssFeedsGet obj = (ApiResultRssFeedsGet) value;
        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 compositeEncoder = encoder.a(desc);

        boolean shouldEncodeFirst = compositeEncoder.w(desc);
        List feeds = obj.feeds;
        if (shouldEncodeFirst || !StringResources.isEmpty(feeds)) {
            compositeEncoder.q(desc, 0, (s8.a_2) ApiResultRssFeedsGet.childSerializers[0].getValue(), feeds);
        }

        boolean shouldEncodeSecond = compositeEncoder.w(desc);
        String verMin = obj.verMin;
        // ver_min counts as default when it equals "1.99". For example, with w returning false,
        // "1.99" is left out and "2.0" is written.
        if (shouldEncodeSecond || !Intrinsics.areEqual(verMin, "1.99")) {
            compositeEncoder.u(desc, 1, verMin);
        }
        compositeEncoder.v(desc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 desc = descriptor;
        v8.a_2 compositeDecoder = decoder.f(desc);
        I7.e_2[] lazySerializers = ApiResultRssFeedsGet.childSerializers;
        boolean shouldDecode = true;
        // one bit per element that was present in the input
        int bitMask = 0;
        List feeds = null;
        String verMin = null;

        // Bits are ORed in, so a repeated index leaves the mask unchanged. An input holding only
        // ver_min ends the loop with bitMask 2. Any index other than -1, 0 or 1 throws
        // UnknownFieldException.
        while (shouldDecode) {
            int index = compositeDecoder.s(desc);
            switch (index) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    feeds = (List) compositeDecoder.p(desc, 0, (s8.a_2) lazySerializers[0].getValue(), feeds);
                    bitMask |= 1;
                    break;
                case 1:
                    verMin = compositeDecoder.g(desc, 1);
                    bitMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.z(desc);
        // The constructor receives the mask, then verMin before feeds, which is the reverse of the
        // element order.
        return new ApiResultRssFeedsGet(bitMask, verMin, feeds);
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
