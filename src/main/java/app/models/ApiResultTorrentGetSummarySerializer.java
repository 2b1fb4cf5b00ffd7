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
 * Serializer for ApiResultTorrentGetSummary. It writes a field only when it differs from its
 * default, and it rebuilds the object from the fields it reads.
 */
public final class ApiResultTorrentGetSummarySerializer implements GeneratedSerializer {
    public static final ApiResultTorrentGetSummarySerializer INSTANCE;

    static {
        ApiResultTorrentGetSummarySerializer ApiResultTorrentGetSummarySerializer = new ApiResultTorrentGetSummarySerializer();
        INSTANCE = ApiResultTorrentGetSummarySerializer;
        // The four elements are added in order, and that order fixes indexes 0 to 3 used in a(),
        // b() and c().
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTorrentGetSummary", ApiResultTorrentGetSummarySerializer, 4);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("torrent_summary", true);
        serialDescriptor.addElement("ver_min", true);
        descriptor = serialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    // child serializers
    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow the descriptor order, so the TorrentSummary serializer must stay at index
        // 2 between the string serializers.
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, TorrentSummarySerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    // descriptor
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // serialize
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiResultTorrentGetSummary value = (ApiResultTorrentGetSummary) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // A field equal to its default is left out unless output.w(desc) is true. These defaults
        // must match the ones in ApiResultTorrentGetSummary, or an omitted field reads back
        // different.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.errorCode, "")) {
            output.encodeStringElement(desc, 0, value.errorCode);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.errorMessage, "")) {
            output.encodeStringElement(desc, 1, value.errorMessage);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.torrentSummary, new TorrentSummary())) {
            output.encodeSerializableElement(desc, 2, TorrentSummarySerializer.INSTANCE, value.torrentSummary);
        }
        // A verMin of "1.73" is omitted because the constructor restores that same value when the
        // field is absent.
        if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.verMin, "1.73")) {
            output.encodeStringElement(desc, 3, value.verMin);
        }
        output.endStructure(desc);
    }

    // deserialize
    @Override
    public final Object deserialize(Decoder decoder) {
        TorrentSummary torrentSummary = null;
        String errorCode = null;
        String errorMessage = null;
        String verMin = null;
        int seenFields = 0;
        boolean reading = true;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        while (reading) {
            // Index -1 ends the object. Each field read sets its bit, so a body holding only
            // torrent_summary gives seenFields 4.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorCode = input.decodeStringElement(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                errorMessage = input.decodeStringElement(desc, 1);
                seenFields |= 2;
            } else if (index == 2) {
                torrentSummary = (TorrentSummary) input.decodeSerializableElement(desc, 2, TorrentSummarySerializer.INSTANCE, torrentSummary);
                seenFields |= 4;
            } else {
                if (index != 3) {
                    // An index outside 0 to 3 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                verMin = input.decodeStringElement(desc, 3);
                seenFields |= 8;
            }
        }
        input.endStructure(desc);
        // Unread fields are still null here, and seenFields tells the constructor which ones to
        // replace with defaults.
        return new ApiResultTorrentGetSummary(seenFields, errorCode, errorMessage, torrentSummary, verMin);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
