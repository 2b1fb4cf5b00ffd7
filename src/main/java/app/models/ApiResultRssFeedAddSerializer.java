/*
 * Converts ApiResultRssFeedAdd to and from kotlinx.serialization's structured form through one
 * shared instance and the descriptor built in the static block. serialize writes each of the five
 * elements only when the encoder asks for defaults or the value differs from its default ("", a
 * new RssFeed, or "1.99"), so default values are left out. deserialize takes elements in whatever
 * order the decoder yields them, records which ones arrived in a bit mask, and passes that mask
 * with the values to ApiResultRssFeedAdd's constructor.
 */
package app.models;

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

/**
 * Serializer for ApiResultRssFeedAdd: error code, error message, feed id, feed and minimum
 * version, all optional.
 */
public final class ApiResultRssFeedAddSerializer implements GeneratedSerializer {
    public static final ApiResultRssFeedAddSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor takes this
        // serializer as its second argument.
        ApiResultRssFeedAddSerializer apiResultRssFeedAddSerializer = new ApiResultRssFeedAddSerializer();
        INSTANCE = apiResultRssFeedAddSerializer;
        // Element order sets indices 0..4 and seen bits 1, 2, 4, 8 and 16. Renaming an element changes
        // the key expected in the input.
        PluginGeneratedSerialDescriptor p_ = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultRssFeedAdd", apiResultRssFeedAddSerializer, 5);
        // The true flag marks each element optional, so input may leave out any key without a
        // missing-field error.
        p_.addElement("error_code", true);
        p_.addElement("error_message", true);
        p_.addElement("feed_id", true);
        p_.addElement("feed", true);
        p_.addElement("ver_min", true);
        descriptor = p_;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions must match the descriptor's indices: index 3 is the feed object and the other
        // four are strings.
        KSerializer[] os = new KSerializer[5];
        os[0] = StringSerializer.INSTANCE;
        os[1] = StringSerializer.INSTANCE;
        os[2] = StringSerializer.INSTANCE;
        os[3] = RssFeedSerializer.INSTANCE;
        os[4] = StringSerializer.INSTANCE;
        return os;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultRssFeedAdd value2 = (ApiResultRssFeedAdd) value;
        SerialDescriptor descriptor = ApiResultRssFeedAddSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // For example, an errorCode of "" is written only when the encoder encodes defaults, while
        // an errorCode of "x" is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value2.errorCode, "")) {
            output.encodeStringElement(descriptor, 0, value2.errorCode);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value2.errorMessage, "")) {
            output.encodeStringElement(descriptor, 1, value2.errorMessage);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value2.feedId, "")) {
            output.encodeStringElement(descriptor, 2, value2.feedId);
        }
        // The feed is compared by equals with a freshly built RssFeed, so a feed equal to the
        // empty one is dropped unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value2.feed, new RssFeed())) {
            output.encodeSerializableElement(descriptor, 3, RssFeedSerializer.INSTANCE, value2.feed);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value2.verMin, "1.99")) {
            output.encodeStringElement(descriptor, 4, value2.verMin);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiResultRssFeedAddSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The constructor reads these bits to tell which values came from the input; the locals
        // stay null for elements that were absent.
        int seen = 0;
        String verMin = null;
        String errorCode = null;
        String errorMessage = null;
        String feedId = null;
        RssFeed feed = null;
        boolean decoding = true;
        while (decoding) {
            // -1 is the decoder's end-of-structure marker, and any index above 4 is rejected with
            // UnknownFieldException.
            int i = input.decodeElementIndex(descriptor);
            if (i == -1) {
                decoding = false;
            } else if (i == 0) {
                errorCode = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (i == 1) {
                errorMessage = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (i == 2) {
                feedId = input.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else if (i == 3) {
                // The earlier feed is passed as the previous value, so a repeated feed key
                // replaces it and the bit stays set.
                feed = (RssFeed) input.decodeSerializableElement(descriptor, 3, RssFeedSerializer.INSTANCE, feed);
                seen |= 8;
            } else if (i == 4) {
                verMin = input.decodeStringElement(descriptor, 4);
                seen |= 16;
            } else {
                throw new UnknownFieldException(i);
            }
        }
        // endStructure runs only after the loop has consumed every element.
        input.endStructure(descriptor);
        return new ApiResultRssFeedAdd(seen, errorCode, errorMessage, feedId, feed, verMin);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
