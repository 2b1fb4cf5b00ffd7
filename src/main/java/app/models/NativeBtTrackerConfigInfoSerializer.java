/*
 * Converts NativeBtTrackerConfigInfo to and from a six-element structure of three boolean flags
 * and three strings. The static block registers the element names once, in index order. a(), the
 * switch in c() and the writes in b() all rely on that index order, so all four places must change
 * together. c() takes elements in whatever order they arrive, records each in a bit mask, and
 * rejects input that lacks any of the three strings.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class NativeBtTrackerConfigInfoSerializer implements w8.w_2 {
    public static final NativeBtTrackerConfigInfoSerializer INSTANCE = new NativeBtTrackerConfigInfoSerializer();
    /**
     * Built once in the static block and passed to every structure call, so the indexes used in
     * a(), b() and c() all refer to the names registered there.
     */
    private static final u8.f_2 descriptor;

    static {
        w8.P_2 pluginGeneratedSerialDescriptor =
                new w8.P_2("com.selvalio.android.models.NativeBtTrackerConfigInfo", INSTANCE, 6);
        // The flag given with each name is true for the three booleans and false for the three
        // strings, which are the same elements whose bits make up the mask 52 in c().
        pluginGeneratedSerialDescriptor.m("enable_add_tracker_list", true);
        pluginGeneratedSerialDescriptor.m("enable_auto_update", true);
        pluginGeneratedSerialDescriptor.m("update_url_list", false);
        pluginGeneratedSerialDescriptor.m("enable_replace_trackeslist", true);
        pluginGeneratedSerialDescriptor.m("trackerslist_packed", false);
        pluginGeneratedSerialDescriptor.m("trackerslist2_packed", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order.
    @Override
    public final s8.a_2[] a() {
        // Element kinds by index: boolean at 0, 1 and 3, and string at 2, 4 and 5, matching the
        // boolean and string reads in c().
        w8.f_2 booleanSerializer = w8.f_2.a;
        w8.a0_2 stringSerializer = w8.a0_2.a;
        s8.a_2[] builtinSerializers = new s8.a_2[]{
                booleanSerializer,
                booleanSerializer,
                stringSerializer,
                booleanSerializer,
                stringSerializer,
                stringSerializer,
        };
        return builtinSerializers;
    }

    // Reads a NativeBtTrackerConfigInfo.
    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 descriptor2 = descriptor;
        v8.a_2 beginStructure = decoder.f(descriptor2);
        String updateUrlList = null;
        String trackersListPacked = null;
        String trackers2ListPacked = null;
        boolean decoding = true;
        // Bit n of seen is set when element n is read, so element 5 sets 32.
        int seen = 0;
        boolean enableAddTrackerList = false;
        boolean enableAutoUpdate = false;
        boolean enableReplaceTrackersList = false;
        while (decoding) {
            // An index of -1 ends the loop; any index outside 0 to 5 throws UnknownFieldException,
            // and the whole read fails.
            int decodeElementIndex = beginStructure.s(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // enable_add_tracker_list
                    enableAddTrackerList = beginStructure.b(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    // enable_auto_update
                    enableAutoUpdate = beginStructure.b(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    // update_url_list
                    updateUrlList = beginStructure.g(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    // enable_replace_trackeslist
                    enableReplaceTrackersList = beginStructure.b(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    // trackerslist_packed
                    trackersListPacked = beginStructure.g(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    // trackerslist2_packed
                    trackers2ListPacked = beginStructure.g(descriptor2, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        beginStructure.z(descriptor2);
        // update_url_list, trackerslist_packed and trackerslist2_packed are required
        if (52 != (seen & 52)) {
            w8.N.e(seen, 52, descriptor);
            // Construction is never reached from this branch: if the call above returns, throw
            // null raises a NullPointerException.
            throw null;
        }
        NativeBtTrackerConfigInfo nativeBtTrackerConfigInfo = new NativeBtTrackerConfigInfo();
        // The flag locals start false, so the ternary and the local agree either way, and unread
        // flags end up false.
        nativeBtTrackerConfigInfo.enableAddTrackerList = ((seen & 1) == 0) ? false : enableAddTrackerList;
        nativeBtTrackerConfigInfo.enableAutoUpdate = ((seen & 2) == 0) ? false : enableAutoUpdate;
        nativeBtTrackerConfigInfo.updateUrlList = updateUrlList;
        nativeBtTrackerConfigInfo.enableReplaceTrackersList = ((seen & 8) == 0) ? false : enableReplaceTrackersList;
        nativeBtTrackerConfigInfo.trackersListPacked = trackersListPacked;
        nativeBtTrackerConfigInfo.trackers2ListPacked = trackers2ListPacked;
        return nativeBtTrackerConfigInfo;
    }

    // Writes a NativeBtTrackerConfigInfo; false flags are written only when the encoder asks for defaults.
    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object o) {
        NativeBtTrackerConfigInfo nativeBtTrackerConfigInfo = (NativeBtTrackerConfigInfo) o;
        u8.f_2 descriptor2 = descriptor;
        kotlinx.serialization.json.internal.b_2 beginStructure = encoder.a(descriptor2);
        if (beginStructure.w(descriptor2) || nativeBtTrackerConfigInfo.enableAddTrackerList) {
            beginStructure.c(descriptor2, 0, nativeBtTrackerConfigInfo.enableAddTrackerList);
        }
        if (beginStructure.w(descriptor2) || nativeBtTrackerConfigInfo.enableAutoUpdate) {
            beginStructure.c(descriptor2, 1, nativeBtTrackerConfigInfo.enableAutoUpdate);
        }
        // The three strings are written unconditionally, so the output of b() always carries the
        // bits that c() requires.
        beginStructure.u(descriptor2, 2, nativeBtTrackerConfigInfo.updateUrlList);
        if (beginStructure.w(descriptor2) || nativeBtTrackerConfigInfo.enableReplaceTrackersList) {
            beginStructure.c(descriptor2, 3, nativeBtTrackerConfigInfo.enableReplaceTrackersList);
        }
        beginStructure.u(descriptor2, 4, nativeBtTrackerConfigInfo.trackersListPacked);
        beginStructure.u(descriptor2, 5, nativeBtTrackerConfigInfo.trackers2ListPacked);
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
