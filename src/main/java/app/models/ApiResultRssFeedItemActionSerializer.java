/*
 * Converts ApiResultRssFeedItemAction to and from a structure of four optional fields: error_code,
 * error_message, item and ver_min. The descriptor is built once in the static block and shared by
 * c, b, a and d. The position of each m call there is the index that the switch in c, the writes
 * in b and the array from a all use, so the four must stay in step. c collects each field and a
 * bit mask of what it saw, then hands both to the ApiResultRssFeedItemAction constructor. b writes
 * a field only when w(serialDesc) is true or the value differs from its default.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedItemActionSerializer implements w8.w_2 {
    public static final ApiResultRssFeedItemActionSerializer instance = new ApiResultRssFeedItemActionSerializer();
    /**
     * INSTANCE is the same object as instance, so either name gives the one shared serializer.
     */
    public static final ApiResultRssFeedItemActionSerializer INSTANCE = instance;
    private static final u8.f_2 descriptor;

    static {
        ApiResultRssFeedItemActionSerializer apiResultRssFeedItemActionSerializer = instance;
        // The 4 equals the number of fields added below.
        w8.P_2 kdescriptor = new w8.P_2("com.selvalio.android.models.ApiResultRssFeedItemAction", apiResultRssFeedItemActionSerializer, 4);
        kdescriptor.m("error_code", true);
        kdescriptor.m("error_message", true);
        kdescriptor.m("item", true);
        kdescriptor.m("ver_min", true);
        descriptor = kdescriptor;
    }

    @Override
    public Object c(v8.b_2 decoder) {
        u8.f_2 descriptor2 = descriptor;
        v8.a_2 beginStructure = decoder.f(descriptor2);
        Object infoItem = null;

        String errorCode = null;
        String errorMessage = null;
        String ver_min = null;
        int index = 0;
        boolean loop = true;
        while(loop) {
            // Each pass yields a field index. -1 ends the loop, 0 to 3 read that field and set its
            // bit, and anything else throws UnknownFieldException.
            int realIndex = beginStructure.s(descriptor2);
            switch (realIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    errorCode = beginStructure.g(descriptor2, 0);
                    // Bits 0x01, 0x02, 0x04 and 0x08 mark error_code, error_message, item and
                    // ver_min. Input holding only item and ver_min leaves index at 0x0C, and the
                    // constructor receives that with the values.
                    index |= 0x01;
                    break;
                case 1:
                    errorMessage = beginStructure.g(descriptor2, 1);
                    index |= 0x02;
                    break;
                case 2:
                    // The previous infoItem is passed back in, so a repeated item field is handed
                    // the earlier value.
                    infoItem = beginStructure.p(descriptor2, 2, RssFeedItemSerializer.INSTANCE, infoItem);
                    index |= 0x04;
                    break;
                case 3:
                    ver_min = beginStructure.g(descriptor2, 3);
                    index |= 0x08;
                    break;
                default:
                    throw new UnknownFieldException(realIndex);
            }
        }
        beginStructure.z(descriptor2);
        return new ApiResultRssFeedItemAction(index, errorCode, errorMessage, (RssFeedItem) infoItem, ver_min);
    }

    @Override
    public void b(final kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        ApiResultRssFeedItemAction context = (ApiResultRssFeedItemAction) value;
        u8.f_2 serialDesc = descriptor;
        kotlinx.serialization.json.internal.b_2 beginStructure = encoder.a(serialDesc);
        // Each string field is written only when w(serialDesc) is true or the field is not "", so
        // an empty error code is left out otherwise.
        if (((beginStructure.w(serialDesc)) || !(Intrinsics.areEqual(context.errorCode, "")) )) {
            beginStructure.u(serialDesc, 0, context.errorCode);
        }
        if (((beginStructure.w(serialDesc)) || !(Intrinsics.areEqual(context.errorMessage, "")) )) {
            beginStructure.u(serialDesc, 1, context.errorMessage);
        }
        // The item is left out when Intrinsics.areEqual finds it equal to a freshly built
        // RssFeedItem, unless w(serialDesc) is true.
        if (((beginStructure.w(serialDesc)) || !(Intrinsics.areEqual(context.item, new RssFeedItem())) )) {
            beginStructure.q(serialDesc, 2, RssFeedItemSerializer.INSTANCE, context.item);
        }
        if (((beginStructure.w(serialDesc)) || !(Intrinsics.areEqual(context.verMin, "1.99")) )) {
            beginStructure.u(serialDesc, 3, context.verMin);
        }
        beginStructure.v(serialDesc);
    }

    @Override
    public s8.a_2[] a() {
        w8.a0_2 string_Serializer = w8.a0_2.a;
        // Gives one entry per descriptor index: the same w8.a0_2.a object for indexes 0, 1 and 3,
        // and RssFeedItemSerializer for index 2.
        return new s8.a_2[]{string_Serializer, string_Serializer, RssFeedItemSerializer.INSTANCE, string_Serializer};
    }

    @Override
    public u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // This type takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
