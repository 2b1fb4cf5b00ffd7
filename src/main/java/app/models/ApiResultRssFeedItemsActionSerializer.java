/*
 * Converts ApiResultRssFeedItemsAction to and from five indexed fields: error_code, error_message,
 * feed, items and ver_min. Their positions 0 to 4 come from the order in which the static block
 * registers them. Writing opens an output with encoder.a. It writes each field that differs from
 * its default, or every field when output.w(descriptor) returns true, and closes with output.v.
 * Reading pulls indices from input.s until -1 and records one bit per field in a mask. It then
 * calls input.z and hands the mask and the values to the model's constructor.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.util.StringResources;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedItemsActionSerializer implements w8.w_2 {
    public static final ApiResultRssFeedItemsActionSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    @Override
    public final s8.a_2[] a() {
        I7.e_2[] lazySerializers = ApiResultRssFeedItemsAction.childSerializers;
        // One serializer per index, in descriptor order; items takes entry 3 of childSerializers,
        // the same entry b and c use for that field.
        return new s8.a_2[]{w8.a0_2.a, w8.a0_2.a, s8.a_2.of(RssFeedSerializer.INSTANCE), (s8.a_2) lazySerializers[3].getValue(), w8.a0_2.a};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        ApiResultRssFeedItemsAction action = (ApiResultRssFeedItemsAction) value;
        u8.f_2 descriptor = ApiResultRssFeedItemsActionSerializer.descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor);
        ApiResultRssFeedItemsActionCompanion companion = ApiResultRssFeedItemsAction.Companion;
        // A field is skipped only while output.w(descriptor) is false and the value equals its
        // default. For example, errorCode "" is left out, while "E1" is written at index 0.
        if (output.w(descriptor) || !Intrinsics.areEqual(action.errorCode, "")) {
            output.u(descriptor, 0, action.errorCode);
        }

        if (output.w(descriptor) || !Intrinsics.areEqual(action.errorMessage, "")) {
            output.u(descriptor, 1, action.errorMessage);
        }

        // RssFeed.equals compares all eight fields, so a feed is skipped only if every one of them
        // matches what the no-argument constructor sets.
        if (output.w(descriptor) || !Intrinsics.areEqual(action.feed, new RssFeed())) {
            output.q(descriptor, 2, RssFeedSerializer.INSTANCE, action.feed);
        }

        if (output.w(descriptor) || !StringResources.isEmptyList(action.items)) {
            output.q(descriptor, 3, (s8.a_2) ApiResultRssFeedItemsAction.childSerializers[3].getValue(), action.items);
        }

        // The default here is "1.99", so any other version string is written.
        if (output.w(descriptor) || !Intrinsics.areEqual(action.verMin, "1.99")) {
            output.u(descriptor, 4, action.verMin);
        }

        output.v(descriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 descriptor = ApiResultRssFeedItemsActionSerializer.descriptor;
        v8.a_2 input = decoder.f(descriptor);
        I7.e_2[] lazySerializers = ApiResultRssFeedItemsAction.childSerializers;
        String errorMessage = null;
        List items = null;
        RssFeed feed = null;
        String errorCode = null;
        String verMin = null;
        // seen gets bit 1, 2, 4, 8 or 16 for indices 0 to 4. A stream holding only feed and
        // ver_min ends with seen 20.
        int reading = 1;
        int seen = 0;

        while (reading != 0) {
            int index = input.s(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    errorCode = input.g(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    errorMessage = input.g(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    feed = (RssFeed) input.p(descriptor, 2, RssFeedSerializer.INSTANCE, feed);
                    seen |= 4;
                    break;
                case 3:
                    items = (List) input.p(descriptor, 3, (s8.a_2) lazySerializers[3].getValue(), items);
                    seen |= 8;
                    break;
                case 4:
                    verMin = input.g(descriptor, 4);
                    seen |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.z(descriptor);
        // Fields never read are passed as null, with their bits clear in seen.
        return new ApiResultRssFeedItemsAction(seen, errorCode, errorMessage, feed, items, verMin);
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    static {
        ApiResultRssFeedItemsActionSerializer serializer = new ApiResultRssFeedItemsActionSerializer();
        INSTANCE = serializer;
        // The count 5 matches the five m calls below, and the order of those calls fixes the
        // indices used in a, b and c.
        w8.P_2 pluginDescriptor = new w8.P_2("com.selvalio.android.models.ApiResultRssFeedItemsAction", serializer, 5);
        pluginDescriptor.m("error_code", true);
        pluginDescriptor.m("error_message", true);
        pluginDescriptor.m("feed", true);
        pluginDescriptor.m("items", true);
        pluginDescriptor.m("ver_min", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
