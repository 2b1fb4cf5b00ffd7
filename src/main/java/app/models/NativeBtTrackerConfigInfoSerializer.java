package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Maps NativeBtTrackerConfigInfo to and from six elements. The three flags are optional and
 * default to false. The three strings are required.
 */
public final class NativeBtTrackerConfigInfoSerializer implements GeneratedSerializer {
    public static final NativeBtTrackerConfigInfoSerializer INSTANCE = new NativeBtTrackerConfigInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeBtTrackerConfigInfo", INSTANCE, 6);
        // The false flag on update_url_list, trackerslist_packed and trackerslist2_packed matches
        // the required mask 52 in c().
        pluginGeneratedSerialDescriptor.addElement("enable_add_tracker_list", true);
        pluginGeneratedSerialDescriptor.addElement("enable_auto_update", true);
        pluginGeneratedSerialDescriptor.addElement("update_url_list", false);
        pluginGeneratedSerialDescriptor.addElement("enable_replace_trackeslist", true);
        pluginGeneratedSerialDescriptor.addElement("trackerslist_packed", false);
        pluginGeneratedSerialDescriptor.addElement("trackerslist2_packed", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order.
    @Override
    public final KSerializer[] childSerializers() {
        // The array positions must follow descriptor indices 0..5: boolean, boolean, string,
        // boolean, string, string.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] builtinSerializers = new KSerializer[]{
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
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The strings start as null. They are only copied out after the required check below has
        // passed.
        String updateUrlList = null;
        String trackersListPacked = null;
        String trackers2ListPacked = null;
        boolean decoding = true;
        int seen = 0;
        boolean enableAddTrackerList = false;
        boolean enableAutoUpdate = false;
        boolean enableReplaceTrackersList = false;
        while (decoding) {
            // -1 ends the loop. Any index outside 0..5 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // enable_add_tracker_list
                    enableAddTrackerList = beginStructure.decodeBooleanElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    // enable_auto_update
                    enableAutoUpdate = beginStructure.decodeBooleanElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    // update_url_list
                    updateUrlList = beginStructure.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    // enable_replace_trackeslist
                    enableReplaceTrackersList = beginStructure.decodeBooleanElement(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    // trackerslist_packed
                    trackersListPacked = beginStructure.decodeStringElement(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    // trackerslist2_packed
                    trackers2ListPacked = beginStructure.decodeStringElement(descriptor2, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        beginStructure.endStructure(descriptor2);
        // update_url_list, trackerslist_packed and trackerslist2_packed are required
        if (52 != (seen & 52)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 52, descriptor);
            throw null;
        }
        NativeBtTrackerConfigInfo nativeBtTrackerConfigInfo = new NativeBtTrackerConfigInfo();
        // An optional flag that was not read falls back to false. This is the same value that b()
        // leaves out.
        nativeBtTrackerConfigInfo.enableAddTrackerList = ((seen & 1) == 0) ? false : enableAddTrackerList;
        nativeBtTrackerConfigInfo.enableAutoUpdate = ((seen & 2) == 0) ? false : enableAutoUpdate;
        // The required strings are copied with no fallback, because the check above means they
        // were read.
        nativeBtTrackerConfigInfo.updateUrlList = updateUrlList;
        nativeBtTrackerConfigInfo.enableReplaceTrackersList = ((seen & 8) == 0) ? false : enableReplaceTrackersList;
        nativeBtTrackerConfigInfo.trackersListPacked = trackersListPacked;
        nativeBtTrackerConfigInfo.trackers2ListPacked = trackers2ListPacked;
        return nativeBtTrackerConfigInfo;
    }

    // Writes a NativeBtTrackerConfigInfo; false flags are written only when the encoder asks for defaults.
    @Override
    public final void serialize(Encoder encoder, Object o) {
        NativeBtTrackerConfigInfo nativeBtTrackerConfigInfo = (NativeBtTrackerConfigInfo) o;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || nativeBtTrackerConfigInfo.enableAddTrackerList) {
            beginStructure.encodeBooleanElement(descriptor2, 0, nativeBtTrackerConfigInfo.enableAddTrackerList);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || nativeBtTrackerConfigInfo.enableAutoUpdate) {
            beginStructure.encodeBooleanElement(descriptor2, 1, nativeBtTrackerConfigInfo.enableAutoUpdate);
        }
        // The required strings are written without any condition, between the optional flags, in
        // index order.
        beginStructure.encodeStringElement(descriptor2, 2, nativeBtTrackerConfigInfo.updateUrlList);
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || nativeBtTrackerConfigInfo.enableReplaceTrackersList) {
            beginStructure.encodeBooleanElement(descriptor2, 3, nativeBtTrackerConfigInfo.enableReplaceTrackersList);
        }
        beginStructure.encodeStringElement(descriptor2, 4, nativeBtTrackerConfigInfo.trackersListPacked);
        beginStructure.encodeStringElement(descriptor2, 5, nativeBtTrackerConfigInfo.trackers2ListPacked);
        beginStructure.endStructure(descriptor2);
    }

    // Descriptor of the serialized form.
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
