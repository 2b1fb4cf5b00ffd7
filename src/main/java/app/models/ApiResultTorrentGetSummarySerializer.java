/*
 * Converts ApiResultTorrentGetSummary to and from four elements: error_code, error_message,
 * torrent_summary and ver_min. The summary element is delegated to
 * TorrentSummarySerializer.INSTANCE, while the other three are strings. When writing, each field
 * equal to its default is skipped unless output.w(desc) returns true. When reading, the values are
 * gathered by index into a bit mask, and the mask constructor restores the skipped defaults.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTorrentGetSummarySerializer implements w8.w_2 {
    public static final ApiResultTorrentGetSummarySerializer INSTANCE;

    static {
        ApiResultTorrentGetSummarySerializer ApiResultTorrentGetSummarySerializer = new ApiResultTorrentGetSummarySerializer();
        INSTANCE = ApiResultTorrentGetSummarySerializer;
        // The count 4 matches the four names below; their order gives indexes 0 to 3.
        w8.P_2 serialDescriptor = new w8.P_2("com.selvalio.android.models.ApiResultTorrentGetSummary", ApiResultTorrentGetSummarySerializer, 4);
        serialDescriptor.m("error_code", true);
        serialDescriptor.m("error_message", true);
        serialDescriptor.m("torrent_summary", true);
        serialDescriptor.m("ver_min", true);
        descriptor = serialDescriptor;
    }

    private static final u8.f_2 descriptor;

    // child serializers
    @Override
    public final s8.a_2[] a() {
        // Index 2 uses TorrentSummarySerializer, and the other three indexes share one string
        // entry.
        return new s8.a_2[] {w8.a0_2.a, w8.a0_2.a, TorrentSummarySerializer.INSTANCE, w8.a0_2.a};
    }

    // descriptor
    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    // serialize
    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        ApiResultTorrentGetSummary value = (ApiResultTorrentGetSummary) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(desc);

        if (output.w(desc) || !Intrinsics.areEqual(value.errorCode, "")) {
            output.u(desc, 0, value.errorCode);
        }
        if (output.w(desc) || !Intrinsics.areEqual(value.errorMessage, "")) {
            output.u(desc, 1, value.errorMessage);
        }
        // The default check builds a fresh TorrentSummary and uses equals, so any summary equal to
        // an empty one is skipped.
        if (output.w(desc) || !Intrinsics.areEqual(value.torrentSummary, new TorrentSummary())) {
            output.q(desc, 2, TorrentSummarySerializer.INSTANCE, value.torrentSummary);
        }
        // The literal "1.73" must match the constructor's default and ver_min; if they differ, a
        // skipped ver_min would read back as a different value.
        if (output.w(desc) || !Intrinsics.areEqual(value.verMin, "1.73")) {
            output.u(desc, 3, value.verMin);
        }
        output.v(desc);
    }

    // deserialize
    @Override
    public final Object c(v8.b_2 decoder) {
        TorrentSummary torrentSummary = null;
        String errorCode = null;
        String errorMessage = null;
        String verMin = null;
        // The bits are 1 for error_code, 2 for error_message, 4 for torrent_summary and 8 for
        // ver_min.
        int seenFields = 0;
        boolean reading = true;
        u8.f_2 desc = descriptor;
        v8.a_2 input = decoder.f(desc);
        while (reading) {
            int index = input.s(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorCode = input.g(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                errorMessage = input.g(desc, 1);
                seenFields |= 2;
            } else if (index == 2) {
                // The value read so far, null on the first read, is passed in along with the
                // summary serializer.
                torrentSummary = (TorrentSummary) input.p(desc, 2, TorrentSummarySerializer.INSTANCE, torrentSummary);
                seenFields |= 4;
            } else {
                if (index != 3) {
                    // Any index outside -1 and 0 to 3 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                verMin = input.g(desc, 3);
                seenFields |= 8;
            }
        }
        input.z(desc);
        return new ApiResultTorrentGetSummary(seenFields, errorCode, errorMessage, torrentSummary, verMin);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
