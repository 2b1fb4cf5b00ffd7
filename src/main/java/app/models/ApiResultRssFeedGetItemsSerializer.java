/*
 * Reads and writes ApiResultRssFeedGetItems as two elements, items at index 0 and ver_min at index
 * 1. All work goes through one shared INSTANCE whose descriptor is built once in the static block.
 * The decoding method gathers the values and a bit mask and hands them to the model's constructor.
 * The encoding method leaves out an empty list and a "1.99" version.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedGetItemsSerializer implements w8.w_2 {
    public static final ApiResultRssFeedGetItemsSerializer INSTANCE;
    private static final u8.f_2 descriptor;
    static {
        ApiResultRssFeedGetItemsSerializer serializerVar = new ApiResultRssFeedGetItemsSerializer();
        INSTANCE = serializerVar;
        w8.P_2 descVar = new w8.P_2("com.selvalio.android.models.ApiResultRssFeedGetItems", serializerVar, 2);
        descVar.m("items", true);
        descVar.m("ver_min", true);
        descriptor = descVar;
    }
    @Override
    public s8.a_2[] a() {
        // Index 0 uses the same childSerializers entry that the decoder reads with, so the
        // declared list serializer and the one actually used always match.
        return new s8.a_2[]{(s8.a_2) ApiResultRssFeedGetItems.childSerializers[0].getValue(), w8.a0_2.a};
    }
    @Override
    public Object c(v8.b_2 decoder) {
        I7.e_2[] arr;
        v8.a_2 input = decoder.f(d());
        arr = ApiResultRssFeedGetItems.childSerializers;
        boolean done = true;
        int seen = 0;
        java.util.List list = null;
        String str = null;
        while (done) {
            int index = input.s(d());
            // The loop runs until the index call returns -1; any index other than 0 or 1 throws
            // UnknownFieldException. Reading only ver_min leaves list null and seen = 0x2.
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0:
                    list = (java.util.List) input.p(d(), 0, (s8.a_2) arr[0].getValue(), list);
                    seen = seen | 0x1;
                    break;
                case 1:
                    str = input.g(d(), 1);
                    seen = seen | 0x2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.z(d());
        // The constructor takes the mask, then the version string, then the list, which is not the
        // element order.
        return new ApiResultRssFeedGetItems(seen, str, list);
    }
    @Override
    public void b(kotlinx.serialization.json.internal.b_2 encoder, Object o) {
        ApiResultRssFeedGetItems value = (ApiResultRssFeedGetItems) o;
        SerializerCompanion2 cp = ApiResultRssFeedGetItems.Companion;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(d());
        // An empty list, or a version equal to "1.99", is skipped unless the output's w check
        // returns true.
        if (output.w(d()) || !value.items.isEmpty()) {
            output.q(d(), 0, (s8.a_2) ApiResultRssFeedGetItems.childSerializers[0].getValue(), value.items);
        }
        if (output.w(d()) || !Intrinsics.areEqual(value.verMin, "1.99")) {
            output.u(d(), 1, value.verMin);
        }
        output.v(d());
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
