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

import app.util.StringResources;
import kotlinx.serialization.UnknownFieldException;

public final class ApiResultRssFeedsSortSerializer implements GeneratedSerializer {
    public static final ApiResultRssFeedsSortSerializer INSTANCE = new ApiResultRssFeedsSortSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indices follow the order of the names: error_code 0, error_message 1, feeds 2,
        // ver_min 3. The count 4 must match.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultRssFeedsSort", INSTANCE, 4);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("feeds", true);
        serialDescriptor.addElement("ver_min", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only feeds, at index 2, takes its serializer from the model's childSerializers. The
        // three string elements share one serializer.
        Lazy[] childSerializers = ApiResultRssFeedsSort.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) childSerializers[2].getValue(),
                StringSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultRssFeedsSort apiResultRssFeedsSort = (ApiResultRssFeedsSort) value;
        Intrinsics.checkNotNullParameter(apiResultRssFeedsSort, "value");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        ApiResultRssFeedsSortCompanion apiResultRssFeedsSortCompanionObj =
                ApiResultRssFeedsSort.Companion;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(apiResultRssFeedsSort.errorCode, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, apiResultRssFeedsSort.errorCode);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(apiResultRssFeedsSort.errorMessage, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, apiResultRssFeedsSort.errorMessage);
        }

        // feeds is tested with StringResources.isDefaultList, not against a literal like the
        // string fields.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !StringResources.isDefaultList(apiResultRssFeedsSort.feeds)) {
            Lazy[] childSerializers = ApiResultRssFeedsSort.childSerializers;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(),
                    apiResultRssFeedsSort.feeds);
        }

        // ver_min is checked against "1.99" here, while the task sort serializer uses "1.96" for
        // the same name.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(apiResultRssFeedsSort.verMin, "1.99")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, apiResultRssFeedsSort.verMin);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        int mask = 0;
        Lazy[] childSerializers = ApiResultRssFeedsSort.childSerializers;
        String errorCode = null, errorMessage = null, verMin = null;
        List feeds = null;

        boolean loop = true;
        while (loop) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    errorCode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 0b0001;
                    break;
                case 1:
                    errorMessage = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 0b0010;
                    break;
                case 2:
                    feeds = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2,
                            (KSerializer) childSerializers[2].getValue(), feeds);
                    mask |= 0b0100;
                    break;
                case 3:
                    verMin = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 0b1000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes verMin before feeds, unlike the element order. Mask bit 0b1000
        // still belongs to verMin and 0b0100 to feeds.
        return new ApiResultRssFeedsSort(mask, errorCode, errorMessage, verMin, feeds);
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
