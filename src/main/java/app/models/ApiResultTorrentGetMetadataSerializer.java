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
 * Serializer for ApiResultTorrentGetMetadata: two strings defaulting to "", a nested
 * TorrentSummary, and ver_min defaulting to "1.73".
 */
public final class ApiResultTorrentGetMetadataSerializer implements GeneratedSerializer {
    public static final ApiResultTorrentGetMetadataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultTorrentGetMetadataSerializer serializer = new ApiResultTorrentGetMetadataSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTorrentGetMetadata", serializer, 4);
        generatedDescriptor.addElement("error_code", true);
        generatedDescriptor.addElement("error_message", true);
        generatedDescriptor.addElement("torrent_summary", true);
        generatedDescriptor.addElement("ver_min", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] arr = new KSerializer[]{
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, TorrentSummarySerializer.INSTANCE, StringSerializer.INSTANCE
        };
        return arr;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ApiResultTorrentGetMetadata metadata = (ApiResultTorrentGetMetadata) o;

        Intrinsics.checkNotNullParameter(metadata, "value");

        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        boolean force = output.shouldEncodeElementDefault(desc, 0);
        String errorCode = metadata.errorCode;
        if (force || !Intrinsics.areEqual(errorCode, "")) {
            output.encodeStringElement(desc, 0, errorCode);
        }

        boolean force2 = output.shouldEncodeElementDefault(desc, 1);
        String errorMessage = metadata.errorMessage;
        if (force2 || !Intrinsics.areEqual(errorMessage, "")) {
            output.encodeStringElement(desc, 1, errorMessage);
        }

        boolean force3 = output.shouldEncodeElementDefault(desc, 2);
        TorrentSummary torrentSummary = metadata.torrentSummary;
        // A new TorrentSummary is built on every call only to compare against. The summary is left
        // out when it equals that one.
        if (force3 || !Intrinsics.areEqual(torrentSummary, new TorrentSummary())) {
            output.encodeSerializableElement(desc, 2, TorrentSummarySerializer.INSTANCE, torrentSummary);
        }

        boolean force4 = output.shouldEncodeElementDefault(desc, 3);
        String verMin = metadata.verMin;
        // ver_min is left out when it is "1.73", so reading it back needs "1.73" as the absent
        // default to keep the value.
        if (force4 || !Intrinsics.areEqual(verMin, "1.73")) {
            output.encodeStringElement(desc, 3, verMin);
        }

        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        String errorCode = null;
        String verMin = null;
        String errorMessage = null;
        TorrentSummary torrentSummary = null;
        // Presence mask handed to the constructor: bit 1 is error_code, 2 error_message, 4
        // torrent_summary and 8 ver_min. Reading only error_code and ver_min gives 9.
        int mask = 0;

        boolean reading = true;
        while (reading) {
            int read = input.decodeElementIndex(desc);
            // This chain maps indices 0 to 3 onto the fields. Any other index aborts decoding with
            // UnknownFieldException.
            if (read == -1) {
                reading = false;
            } else if (read == 0) {
                errorCode = input.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (read != 1) {
                if (read != 2) {
                    if (read != 3) {
                        throw new UnknownFieldException(read);
                    }
                    verMin = input.decodeStringElement(desc, 3);
                    mask |= 8;
                } else {
                    torrentSummary = (TorrentSummary) input.decodeSerializableElement(desc, 2, TorrentSummarySerializer.INSTANCE, torrentSummary);
                    mask |= 4;
                }
            } else {
                errorMessage = input.decodeStringElement(desc, 1);
                mask |= 2;
            }
        }

        input.endStructure(desc);
        return new ApiResultTorrentGetMetadata(mask, errorCode, errorMessage, torrentSummary, verMin);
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
