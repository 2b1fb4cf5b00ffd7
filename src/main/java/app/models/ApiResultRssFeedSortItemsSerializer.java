/*
 * Converts ApiResultRssFeedSortItems to and from a kotlinx.serialization format with four
 * elements: error_code, error_message, items and ver_min, every one optional. serialize writes
 * elements in index order and leaves out each one that still holds its default, unless the encoder
 * asks for defaults. deserialize takes elements in whatever order the decoder yields them, records
 * the indices that arrived in a bit mask, and passes the mask and values to the model's
 * constructor. The items serializer comes from the model's childSerializers array, so its index
 * must stay 2 in both directions.
 */
package app.models;

import app.util.StringResources;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiResultRssFeedSortItemsSerializer implements GeneratedSerializer {
    public static final ApiResultRssFeedSortItemsSerializer INSTANCE = new ApiResultRssFeedSortItemsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices 0 to 3 that serialize and deserialize switch on; adding,
        // removing or reordering entries shifts every index after it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultRssFeedSortItems", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("error_code", true);
        pluginGeneratedSerialDescriptor.addElement("error_message", true);
        pluginGeneratedSerialDescriptor.addElement("items", true);
        pluginGeneratedSerialDescriptor.addElement("ver_min", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        I7.e_2[] $childSerializers = ApiResultRssFeedSortItems.childSerializers;
        Object[] serializers = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = $childSerializers[2].getValue();
        serializers[3] = stringSerializer;
        return (KSerializer[]) serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultRssFeedSortItems apiResultRssFeedSortItems = (ApiResultRssFeedSortItems) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ApiResultRssFeedSortItemsCompanion companion = ApiResultRssFeedSortItems.Companion;
        // Each element follows one rule: skip it only when the encoder reports that defaults need
        // not be written and the value equals the default. With defaults off, an errorCode of ""
        // is omitted, while "E1" is written.
        boolean z = true;
        if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 0)) {
            if (Intrinsics.areEqual(apiResultRssFeedSortItems.errorCode, "")) {
                z = false;
            }
        }
        if (z) {
            beginStructure.encodeStringElement(serialDescriptor, 0, apiResultRssFeedSortItems.errorCode);
        }
        boolean z2 = true;
        if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 1)) {
            if (Intrinsics.areEqual(apiResultRssFeedSortItems.errorMessage, "")) {
                z2 = false;
            }
        }
        if (z2) {
            beginStructure.encodeStringElement(serialDescriptor, 1, apiResultRssFeedSortItems.errorMessage);
        }
        boolean z3 = true;
        if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 2)) {
            if (StringResources.isEmptyList(apiResultRssFeedSortItems.items)) {
                z3 = false;
            }
        }
        if (z3) {
            beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) ApiResultRssFeedSortItems.childSerializers[2].getValue(), apiResultRssFeedSortItems.items);
        }
        // The same rule folded into one condition: verMin is written when defaults are requested
        // or when it differs from "1.99".
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(apiResultRssFeedSortItems.verMin, "1.99")) {
            beginStructure.encodeStringElement(serialDescriptor, 3, apiResultRssFeedSortItems.verMin);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        I7.e_2[] $childSerializers = ApiResultRssFeedSortItems.childSerializers;
        // Bit mask of elements seen: 1 error_code, 2 error_message, 4 items, 8 ver_min. Input
        // holding only items and ver_min ends with 12.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        List list = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // The decoder returns -1 when the structure has no more elements, which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    // The list decoded so far, null at first, is handed back to the decoder as the
                    // old value.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) $childSerializers[2].getValue(), list);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                } else {
                    // An index outside 0 to 3 cannot come from this descriptor, so decoding stops
                    // with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // str3 holds ver_min and list holds items; the mask i tells which values were actually
        // read, and the rest are still null.
        return new ApiResultRssFeedSortItems(i, str, str2, str3, list);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
