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
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;

/**
 * Serializer for ApiResultRssFeedsGet, with element 0 "feeds" and element 1 "ver_min".
 */
public final class ApiResultRssFeedsGetSerializer implements GeneratedSerializer {
    public static final ApiResultRssFeedsGetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultRssFeedsGetSerializer serializer = new ApiResultRssFeedsGetSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultRssFeedsGet", serializer, 2);
        generatedDescriptor.addElement("feeds", true);
        generatedDescriptor.addElement("ver_min", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializer for feeds is read from ApiResultRssFeedsGet.childSerializers[0], the same
        // source b() and c() use.
        return new KSerializer[]{
                (KSerializer) ApiResultRssFeedsGet.childSerializers[0].getValue(),
                StringSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultRssFeedsGet obj = (ApiResultRssFeedsGet) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);

        boolean shouldEncodeFirst = compositeEncoder.shouldEncodeElementDefault(desc, 0);
        List feeds = obj.feeds;
        // Feeds is written when w(desc) is true or when StringResources.isEmpty(feeds) is false.
        if (shouldEncodeFirst || !StringResources.isEmpty(feeds)) {
            compositeEncoder.encodeSerializableElement(desc, 0, (KSerializer) ApiResultRssFeedsGet.childSerializers[0].getValue(), feeds);
        }

        boolean shouldEncodeSecond = compositeEncoder.shouldEncodeElementDefault(desc, 1);
        String verMin = obj.verMin;
        // verMin is compared against "1.99" and written when w(desc) is true or the comparison
        // fails.
        if (shouldEncodeSecond || !Intrinsics.areEqual(verMin, "1.99")) {
            compositeEncoder.encodeStringElement(desc, 1, verMin);
        }
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        Lazy[] lazySerializers = ApiResultRssFeedsGet.childSerializers;
        boolean shouldDecode = true;
        // one bit per element that was present in the input
        int bitMask = 0;
        List feeds = null;
        String verMin = null;

        while (shouldDecode) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    feeds = (List) compositeDecoder.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), feeds);
                    bitMask |= 1;
                    break;
                case 1:
                    verMin = compositeDecoder.decodeStringElement(desc, 1);
                    bitMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(desc);
        // The constructor takes verMin before feeds, the reverse of the element order. The bits
        // stay 1 for feeds and 2 for verMin.
        return new ApiResultRssFeedsGet(bitMask, verMin, feeds);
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
