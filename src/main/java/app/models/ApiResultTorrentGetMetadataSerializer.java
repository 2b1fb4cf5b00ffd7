/*
 * Converts ApiResultTorrentGetMetadata values to and from an encoded form with four optional
 * fields: error_code, error_message, torrent_summary and ver_min. The static block builds one
 * shared instance and a descriptor, and the field order registered there is the index order that
 * a(), b() and c() rely on. Encoding leaves out any field equal to its default unless the flag
 * read before it is set. The nested summary goes through TorrentSummarySerializer in both
 * directions. Decoding records the fields seen in a bitmask and passes it with the collected
 * values to the model's constructor.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTorrentGetMetadataSerializer implements w8.w_2 {
    public static final ApiResultTorrentGetMetadataSerializer instance;
    public static final ApiResultTorrentGetMetadataSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        // instance and INSTANCE name this same object, so all callers share one serializer and one
        // descriptor.
        ApiResultTorrentGetMetadataSerializer serializer = new ApiResultTorrentGetMetadataSerializer();
        instance = serializer;
        INSTANCE = serializer;

        // There are four slots: error_code is index 0, error_message 1, torrent_summary 2 and
        // ver_min 3, the numbers used in b and c.
        w8.P_2 generatedDescriptor = new w8.P_2("com.selvalio.android.models.ApiResultTorrentGetMetadata", serializer, 4);
        generatedDescriptor.m("error_code", true);
        generatedDescriptor.m("error_message", true);
        generatedDescriptor.m("torrent_summary", true);
        generatedDescriptor.m("ver_min", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        // Index 2 is the only non-string entry, matching the TorrentSummarySerializer used for
        // that field in b and c.
        s8.a_2[] arr = new s8.a_2[]{
                w8.a0_2.a, w8.a0_2.a, TorrentSummarySerializer.INSTANCE, w8.a0_2.a
        };
        return arr;
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object o) {
        ApiResultTorrentGetMetadata metadata = (ApiResultTorrentGetMetadata) o;

        Intrinsics.checkNotNullParameter(metadata, "value");

        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(desc);

        // Both error strings treat "" as their default, so an empty code or message is omitted
        // unless the flag is set.
        boolean force = output.w(desc);
        String errorCode = metadata.errorCode;
        if (force || !Intrinsics.areEqual(errorCode, "")) {
            output.u(desc, 0, errorCode);
        }

        boolean force2 = output.w(desc);
        String errorMessage = metadata.errorMessage;
        if (force2 || !Intrinsics.areEqual(errorMessage, "")) {
            output.u(desc, 1, errorMessage);
        }

        boolean force3 = output.w(desc);
        TorrentSummary torrentSummary = metadata.torrentSummary;
        // The default summary is detected by comparing with a newly built TorrentSummary, so this
        // test rests on TorrentSummary's equals and creates one object per call.
        if (force3 || !Intrinsics.areEqual(torrentSummary, new TorrentSummary())) {
            output.q(desc, 2, TorrentSummarySerializer.INSTANCE, torrentSummary);
        }

        boolean force4 = output.w(desc);
        String verMin = metadata.verMin;
        // The default here is 1.73, the same text the models in this package use for ver_min, so a
        // reply carrying exactly that value omits the field when the flag is false.
        if (force4 || !Intrinsics.areEqual(verMin, "1.73")) {
            output.u(desc, 3, verMin);
        }

        output.v(desc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 desc = descriptor;
        v8.a_2 input = decoder.f(desc);

        String errorCode = null;
        String verMin = null;
        String errorMessage = null;
        TorrentSummary torrentSummary = null;
        int mask = 0;

        boolean reading = true;
        // Indices arrive in input order until -1. Example: ver_min followed by error_code gives a
        // mask of 8 | 1 = 9, and the other two fields reach the constructor as null with clear
        // bits.
        while (reading) {
            int read = input.s(desc);
            if (read == -1) {
                reading = false;
            } else if (read == 0) {
                errorCode = input.g(desc, 0);
                mask |= 1;
            } else if (read != 1) {
                if (read != 2) {
                    if (read != 3) {
                        throw new UnknownFieldException(read);
                    }
                    verMin = input.g(desc, 3);
                    mask |= 8;
                } else {
                    // The summary read so far is passed back in, so a repeated torrent_summary key
                    // is handed its earlier value.
                    torrentSummary = (TorrentSummary) input.p(desc, 2, TorrentSummarySerializer.INSTANCE, torrentSummary);
                    mask |= 4;
                }
            } else {
                errorMessage = input.g(desc, 1);
                mask |= 2;
            }
        }

        // Called once after -1 and before the constructor receives the collected values.
        input.z(desc);
        return new ApiResultTorrentGetMetadata(mask, errorCode, errorMessage, torrentSummary, verMin);
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
