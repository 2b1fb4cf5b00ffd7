/*
 * Converts ApiResultRssFeedAction to and from kotlinx.serialization input with four optional
 * elements: error_code, error_message, feed and ver_min. Their index order in the descriptor
 * drives both directions. Encoding skips any element still at its default unless the format asks
 * for defaults. Decoding collects elements in any order and records each one seen as a bit, then
 * hands the bitmask to the model constructor, which is left to supply values for the missing ones.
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

public final class ApiResultRssFeedActionSerializer implements GeneratedSerializer {
    public static final ApiResultRssFeedActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultRssFeedActionSerializer apiResultRssFeedActionSerializer = new ApiResultRssFeedActionSerializer();
        INSTANCE = apiResultRssFeedActionSerializer;
        // Element indexes 0 to 3 follow the addElement order below; the true flag marks each
        // element as optional, so input may omit it.
        PluginGeneratedSerialDescriptor p_ = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultRssFeedAction", apiResultRssFeedActionSerializer, 4);
        p_.addElement("error_code", true);
        p_.addElement("error_message", true);
        p_.addElement("feed", true);
        p_.addElement("ver_min", true);
        descriptor = p_;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indexes: slot 2 (feed) uses the RssFeed serializer,
        // and the other three are strings.
        KSerializer[] os = new KSerializer[4];
        os[0] = StringSerializer.INSTANCE;
        os[1] = StringSerializer.INSTANCE;
        os[2] = RssFeedSerializer.INSTANCE;
        os[3] = StringSerializer.INSTANCE;
        return os;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultRssFeedAction value2 = (ApiResultRssFeedAction) value;
        SerialDescriptor descriptor = ApiResultRssFeedActionSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each element is written when the format requests defaults or the value differs from its
        // default: "" for the strings, a fresh RssFeed for feed, the version literal for ver_min.
        // An element equal to its default is left out, so a decoder only gets it back if it fills
        // in the same value.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value2.errorCode, "")) {
            output.encodeStringElement(descriptor, 0, value2.errorCode);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value2.errorMessage, "")) {
            output.encodeStringElement(descriptor, 1, value2.errorMessage);
        }
        // The comparison relies on RssFeed equality, and a new RssFeed is built on every serialize
        // call to compare with.
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value2.feed, new RssFeed())) {
            output.encodeSerializableElement(descriptor, 2, RssFeedSerializer.INSTANCE, value2.feed);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value2.verMin, "1.99")) {
            output.encodeStringElement(descriptor, 3, value2.verMin);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiResultRssFeedActionSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bits 1, 2, 4 and 8 record indexes 0 to 3. For example, input holding only feed and
        // ver_min ends with seen 4 + 8 = 12.
        int seen = 0;
        String verMin = null;
        String errorCode = null;
        String errorMessage = null;
        RssFeed feed = null;
        boolean decoding = true;
        while (decoding) {
            int i = input.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain.
            if (i == -1) {
                decoding = false;
            } else if (i == 0) {
                errorCode = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (i == 1) {
                errorMessage = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (i == 2) {
                // The feed decoded so far is passed as the previous value, which the library may
                // use when the element appears more than once.
                feed = (RssFeed) input.decodeSerializableElement(descriptor, 2, RssFeedSerializer.INSTANCE, feed);
                seen |= 4;
            } else if (i == 3) {
                verMin = input.decodeStringElement(descriptor, 3);
                seen |= 8;
            } else {
                // Any index outside 0 to 3 aborts decoding with an exception.
                throw new UnknownFieldException(i);
            }
        }
        // Called once after the loop ends, before the model is built from the collected values.
        input.endStructure(descriptor);
        return new ApiResultRssFeedAction(seen, errorCode, errorMessage, feed, verMin);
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
