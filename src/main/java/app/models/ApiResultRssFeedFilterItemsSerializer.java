/*
 * Converts ApiResultRssFeedFilterItems to and from a structure of four elements: error_code,
 * error_message, items and ver_min. One serializer, published as both instance and INSTANCE, owns
 * a single descriptor built in the static block. serialize, deserialize and childSerializers all
 * use the same index order 0..3. The list serializer comes from the model's childSerializers array
 * at index 2, while the three strings use StringCodec. Reading records in a bitmask which elements
 * appeared, and leaves the choice of defaults to the model's mask constructor.
 */
package app.models;

import decoding.InputDecoder;
import decoding.StructureReader;
import descriptors.SerialDescriptor;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import lazy.LazyValue;
import serializers.ByteRange;
import serializers.GeneratedDescriptor;
import serializers.StringCodec;
import strategies.DeserializationStrategy;

public final class ApiResultRssFeedFilterItemsSerializer implements ByteRange {

    public static final ApiResultRssFeedFilterItemsSerializer instance;
    public static final ApiResultRssFeedFilterItemsSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ApiResultRssFeedFilterItemsSerializer rssCleanItemsSerializer = new ApiResultRssFeedFilterItemsSerializer();
        instance = rssCleanItemsSerializer;
        INSTANCE = rssCleanItemsSerializer;
        // The element count 4 and the order of the addElement calls fix the indexes 0..3 that
        // serialize and deserialize hard-code, so reordering here breaks both.
        GeneratedDescriptor builder = new GeneratedDescriptor("com.selvalio.android.models.ApiResultRssFeedFilterItems", rssCleanItemsSerializer, 4);
        builder.addElement("error_code", true);
        builder.addElement("error_message", true);
        builder.addElement("items", true);
        builder.addElement("ver_min", true);
        descriptor = builder;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        LazyValue[] childSerializers = ApiResultRssFeedFilterItems.childSerializers;
        // Slot order matches the element indexes. Only slot 2, the items list, is taken from the
        // model's LazyValue array; the other three are StringCodec.
        return new DeserializationStrategy[]{StringCodec.instance, StringCodec.instance, (DeserializationStrategy) childSerializers[2].getValue(), StringCodec.instance};
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        ApiResultRssFeedFilterItems rssCleanItems = (ApiResultRssFeedFilterItems) obj;
        Intrinsics.checkNotNullParameter(rssCleanItems, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 composite = encoder.a(serialDescriptor);
        ApiResultRssFeedFilterItemsCompanion companion = ApiResultRssFeedFilterItems.Companion;
        // Each element is written only when composite.w(descriptor) is true or the value differs
        // from its default. Index 0, "error_code", is taken from the field errorCode.
        if (composite.w(serialDescriptor) || !Intrinsics.areEqual(rssCleanItems.errorCode, "")) {
            composite.u(serialDescriptor, 0, rssCleanItems.errorCode);
        }
        if (composite.w(serialDescriptor) || !Intrinsics.areEqual(rssCleanItems.errorMessage, "")) {
            composite.u(serialDescriptor, 1, rssCleanItems.errorMessage);
        }
        // The items list is compared through StringResources.isDefaultList instead of with a
        // literal, and is left out whenever that check returns true.
        if (composite.w(serialDescriptor) || !StringResources.isDefaultList(rssCleanItems.items)) {
            composite.q(serialDescriptor, 2, (DeserializationStrategy) ApiResultRssFeedFilterItems.childSerializers[2].getValue(), rssCleanItems.items);
        }
        // ver_min is compared with "1.99" rather than with an empty string, so a model holding
        // exactly "1.99" leaves ver_min out of the output.
        if (composite.w(serialDescriptor) || !Intrinsics.areEqual(rssCleanItems.verMin, "1.99")) {
            composite.u(serialDescriptor, 3, rssCleanItems.verMin);
        }
        composite.v(serialDescriptor);
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.openStructure(serialDescriptor);
        LazyValue[] childSerializers = ApiResultRssFeedFilterItems.childSerializers;
        String errorCode = null;
        String errorMessage = null;
        List items = null;
        String verMin = null;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            // nextElementIndex returns -1 at the end of the structure. Elements may arrive in any
            // order, a repeated index overwrites the earlier value, and an index outside 0..3
            // raises UnknownFieldException.
            int index = reader.nextElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorCode = reader.readString(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                errorMessage = reader.readString(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                // Passes the list read so far (null on the first read) as the previous value for
                // this element.
                items = (List) reader.readSerializable(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), items);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                verMin = reader.readString(serialDescriptor, 3);
                mask |= 8;
            }
        }
        reader.finish(serialDescriptor);
        // Mask bits 1, 2, 4 and 8 mark errorCode, errorMessage, items and verMin as present. For
        // example, input with only items and ver_min gives mask 12. The constructor takes verMin
        // before items, unlike the index order.
        return new ApiResultRssFeedFilterItems(mask, errorCode, errorMessage, verMin, items);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
