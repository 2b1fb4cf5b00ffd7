package app.models;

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
 * Serializer for ApiResultRssFeedFilterItems. Element indices follow the addElement order below
 * and are used by both serialize and deserialize.
 */
public final class ApiResultRssFeedFilterItemsSerializer implements GeneratedSerializer {

    public static final ApiResultRssFeedFilterItemsSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ApiResultRssFeedFilterItemsSerializer rssCleanItemsSerializer = new ApiResultRssFeedFilterItemsSerializer();
        INSTANCE = rssCleanItemsSerializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultRssFeedFilterItems", rssCleanItemsSerializer, 4);
        // The true flag marks each element optional, so every key may be absent from the input.
        builder.addElement("error_code", true);
        builder.addElement("error_message", true);
        builder.addElement("items", true);
        builder.addElement("ver_min", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        I7.e_2[] childSerializers = ApiResultRssFeedFilterItems.childSerializers;
        // Entries line up with element indices. Only items (index 2) needs the lazily created
        // serializer held by the model; the rest are strings.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiResultRssFeedFilterItems rssCleanItems = (ApiResultRssFeedFilterItems) obj;
        Intrinsics.checkNotNull(rssCleanItems, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        ApiResultRssFeedFilterItemsCompanion companion = ApiResultRssFeedFilterItems.Companion;
        // Each element is written only when composite.w(descriptor) is true or the value differs
        // from its default. Index 0, "error_code", is taken from the field errorCode.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(rssCleanItems.errorCode, "")) {
            composite.encodeStringElement(serialDescriptor, 0, rssCleanItems.errorCode);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(rssCleanItems.errorMessage, "")) {
            composite.encodeStringElement(serialDescriptor, 1, rssCleanItems.errorMessage);
        }
        // A default items list is omitted unless composite.w(descriptor) is true.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !StringResources.isDefaultList(rssCleanItems.items)) {
            composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) ApiResultRssFeedFilterItems.childSerializers[2].getValue(), rssCleanItems.items);
        }
        // ver_min is skipped when it equals "1.99", so a round trip only restores it if the
        // decoded default is the same "1.99".
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(rssCleanItems.verMin, "1.99")) {
            composite.encodeStringElement(serialDescriptor, 3, rssCleanItems.verMin);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        I7.e_2[] childSerializers = ApiResultRssFeedFilterItems.childSerializers;
        String errorCode = null;
        String errorMessage = null;
        List items = null;
        String verMin = null;
        boolean reading = true;
        int mask = 0;
        // Elements may arrive in any order. Index -1 ends the loop, each index sets its own mask
        // bit (1, 2, 4, 8), and any other index throws UnknownFieldException.
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorCode = reader.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                errorMessage = reader.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                // The items read so far, null on first occurrence, are passed as the previous
                // value.
                items = (List) reader.decodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), items);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                verMin = reader.decodeStringElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        reader.endStructure(serialDescriptor);
        // Argument order is mask, errorCode, errorMessage, verMin, items, with verMin ahead of
        // items, unlike the element indices.
        return new ApiResultRssFeedFilterItems(mask, errorCode, errorMessage, verMin, items);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
