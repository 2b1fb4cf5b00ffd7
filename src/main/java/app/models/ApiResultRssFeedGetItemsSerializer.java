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
import kotlinx.serialization.UnknownFieldException;

public final class ApiResultRssFeedGetItemsSerializer implements GeneratedSerializer {
    public static final ApiResultRssFeedGetItemsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    static {
        ApiResultRssFeedGetItemsSerializer serializerVar = new ApiResultRssFeedGetItemsSerializer();
        INSTANCE = serializerVar;
        PluginGeneratedSerialDescriptor descVar = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultRssFeedGetItems", serializerVar, 2);
        descVar.addElement("items", true);
        descVar.addElement("ver_min", true);
        descriptor = descVar;
    }
    @Override
    public KSerializer[] childSerializers() {
        // Slot 0 uses the items serializer from childSerializers[0], and slot 1 reads ver_min as a
        // string.
        return new KSerializer[]{(KSerializer) ApiResultRssFeedGetItems.childSerializers[0].getValue(), StringSerializer.INSTANCE};
    }
    @Override
    public Object deserialize(Decoder decoder) {
        Lazy[] arr;
        CompositeDecoder input = decoder.beginStructure(getDescriptor());
        arr = ApiResultRssFeedGetItems.childSerializers;
        boolean done = true;
        int seen = 0;
        java.util.List list = null;
        String str = null;
        while (done) {
            int index = input.decodeElementIndex(getDescriptor());
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0:
                    // The list read so far is passed back in, so a repeated items field receives
                    // the earlier list.
                    list = (java.util.List) input.decodeSerializableElement(getDescriptor(), 0, (KSerializer) arr[0].getValue(), list);
                    seen = seen | 0x1;
                    break;
                case 1:
                    str = input.decodeStringElement(getDescriptor(), 1);
                    seen = seen | 0x2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(getDescriptor());
        // The constructor takes ver_min before the list, the reverse of index order.
        return new ApiResultRssFeedGetItems(seen, str, list);
    }
    @Override
    public void serialize(Encoder encoder, Object o) {
        ApiResultRssFeedGetItems value = (ApiResultRssFeedGetItems) o;
        SerializerCompanion2 cp = ApiResultRssFeedGetItems.Companion;
        CompositeEncoder output = encoder.beginStructure(getDescriptor());
        // items must be non-null here. An empty list is left out, and so is a ver_min equal to
        // "1.99".
        if (output.shouldEncodeElementDefault(getDescriptor(), 0) || !value.items.isEmpty()) {
            output.encodeSerializableElement(getDescriptor(), 0, (KSerializer) ApiResultRssFeedGetItems.childSerializers[0].getValue(), value.items);
        }
        if (output.shouldEncodeElementDefault(getDescriptor(), 1) || !Intrinsics.areEqual(value.verMin, "1.99")) {
            output.encodeStringElement(getDescriptor(), 1, value.verMin);
        }
        output.endStructure(getDescriptor());
    }
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
