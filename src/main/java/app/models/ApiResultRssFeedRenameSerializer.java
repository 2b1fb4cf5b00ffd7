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
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes ApiResultRssFeedRename. All four fields are optional.
 */
public final class ApiResultRssFeedRenameSerializer implements GeneratedSerializer {
    public static final ApiResultRssFeedRenameSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultRssFeedRenameSerializer apiResultRssFeedRenameSerializer = new ApiResultRssFeedRenameSerializer();
        INSTANCE = apiResultRssFeedRenameSerializer;
        // The element count 4 and the order of the names below set indexes 0 to 3, which the
        // serializer array and both branches use. Reordering the names changes which field each
        // index fills.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultRssFeedRename", apiResultRssFeedRenameSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("error_code", true);
        pluginGeneratedSerialDescriptor.addElement("error_message", true);
        pluginGeneratedSerialDescriptor.addElement("feed", true);
        pluginGeneratedSerialDescriptor.addElement("ver_min", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Listed in index order: strings at 0, 1 and 3, and the feed at 2.
        return new KSerializer[]{stringSerializer, stringSerializer, RssFeedSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int presenceMask = 0;
        String errorCode = null;
        String errorMessage = null;
        RssFeed feed = null;
        String verMin = null;
        // Each field read sets its bit: 1, 2, 4 or 8. For example, input holding only feed and
        // ver_min gives mask 4 | 8 = 12, and the two error fields are left to the constructor.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorCode = input.decodeStringElement(serialDescriptor, 0);
                presenceMask |= 1;
            } else if (index == 1) {
                errorMessage = input.decodeStringElement(serialDescriptor, 1);
                presenceMask |= 2;
            } else if (index == 2) {
                feed = (RssFeed) input.decodeSerializableElement(serialDescriptor, 2, RssFeedSerializer.INSTANCE, feed);
                presenceMask |= 4;
            } else {
                if (index != 3) {
                    // Any index above 3 is rejected.
                    throw new UnknownFieldException(index);
                }
                verMin = input.decodeStringElement(serialDescriptor, 3);
                presenceMask |= 8;
            }
        }
        input.endStructure(serialDescriptor);
        return new ApiResultRssFeedRename(presenceMask, errorCode, errorMessage, feed, verMin);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResultRssFeedRename apiResultRssFeedRename = (ApiResultRssFeedRename) value;
        Intrinsics.checkNotNullParameter(apiResultRssFeedRename, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A field equal to its default is written only when the first check passes. The defaults
        // are "" for the error fields, a new RssFeed for feed and "1.99" for ver_min.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(apiResultRssFeedRename.errorCode, "")) {
            output.encodeStringElement(serialDescriptor, 0, apiResultRssFeedRename.errorCode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(apiResultRssFeedRename.errorMessage, "")) {
            output.encodeStringElement(serialDescriptor, 1, apiResultRssFeedRename.errorMessage);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(apiResultRssFeedRename.feed, new RssFeed())) {
            output.encodeSerializableElement(serialDescriptor, 2, RssFeedSerializer.INSTANCE, apiResultRssFeedRename.feed);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(apiResultRssFeedRename.verMin, "1.99")) {
            output.encodeStringElement(serialDescriptor, 3, apiResultRssFeedRename.verMin);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
