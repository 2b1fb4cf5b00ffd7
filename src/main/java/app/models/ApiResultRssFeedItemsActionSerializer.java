package app.models;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.util.StringResources;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;

/**
 * Five optional fields at indices 0–4: error_code, error_message, feed, items, ver_min. a(),
 * encode, decode and the static block must keep this same order.
 */
public final class ApiResultRssFeedItemsActionSerializer implements GeneratedSerializer {
    public static final ApiResultRssFeedItemsActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 3 of childSerializers is the items serializer, matching field index 3.
        Lazy[] lazySerializers = ApiResultRssFeedItemsAction.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, RssFeedSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultRssFeedItemsAction action = (ApiResultRssFeedItemsAction) value;
        SerialDescriptor descriptor = ApiResultRssFeedItemsActionSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ApiResultRssFeedItemsActionCompanion companion = ApiResultRssFeedItemsAction.Companion;
        // A field still at its default is skipped unless output.w(descriptor) is true. The
        // defaults are "", "", a new RssFeed(), an empty list and "1.99".
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(action.errorCode, "")) {
            output.encodeStringElement(descriptor, 0, action.errorCode);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(action.errorMessage, "")) {
            output.encodeStringElement(descriptor, 1, action.errorMessage);
        }

        // The comparison is against a freshly built RssFeed, so a feed whose fields are all "" and
        // 0 is left out.
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(action.feed, new RssFeed())) {
            output.encodeSerializableElement(descriptor, 2, RssFeedSerializer.INSTANCE, action.feed);
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || !StringResources.isEmptyList(action.items)) {
            output.encodeSerializableElement(descriptor, 3, (KSerializer) ApiResultRssFeedItemsAction.childSerializers[3].getValue(), action.items);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(action.verMin, "1.99")) {
            output.encodeStringElement(descriptor, 4, action.verMin);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiResultRssFeedItemsActionSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = ApiResultRssFeedItemsAction.childSerializers;
        String errorMessage = null;
        List items = null;
        RssFeed feed = null;
        String errorCode = null;
        String verMin = null;
        int reading = 1;
        // Bit n is set once field index n has been read. For example, error_code plus items gives
        // 1 | 8 = 9.
        int seen = 0;

        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 ends the object. Any index above 4 throws UnknownFieldException instead of
                // being skipped.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    errorCode = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    errorMessage = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    feed = (RssFeed) input.decodeSerializableElement(descriptor, 2, RssFeedSerializer.INSTANCE, feed);
                    seen |= 4;
                    break;
                case 3:
                    items = (List) input.decodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), items);
                    seen |= 8;
                    break;
                case 4:
                    verMin = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        return new ApiResultRssFeedItemsAction(seen, errorCode, errorMessage, feed, items, verMin);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ApiResultRssFeedItemsActionSerializer serializer = new ApiResultRssFeedItemsActionSerializer();
        INSTANCE = serializer;
        // Every name is registered as optional, so any of the five may be missing from input.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultRssFeedItemsAction", serializer, 5);
        pluginDescriptor.addElement("error_code", true);
        pluginDescriptor.addElement("error_message", true);
        pluginDescriptor.addElement("feed", true);
        pluginDescriptor.addElement("items", true);
        pluginDescriptor.addElement("ver_min", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
