package fallback;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

import kotlin.jvm.functions.Function1;

/**
 * Picks the HEVC/HDR10 base layer of a Dolby Vision video that no Dolby Vision decoder on the
 * device plays. Profiles 4, 7 and 8 (dvhe/dvh1) carry an HEVC base layer; other profiles, and
 * other formats, get no fallback.
 */
public final class FallbackSelector {
    private FallbackSelector() {
    }

    /**
     * Returns the HEVC format to play instead of format, or null. capability tells whether a Dolby
     * Vision decoder supports format (then nothing is replaced); decoderCheck tells whether an
     * HEVC decoder supports the candidate, and may note why not.
     */
    public static Format select(Format format, Function1 capability, Function1 decoderCheck) {
        if (!MimeTypes.VIDEO_DOLBY_VISION.equals(format.sampleMimeType)) {
            return null;
        }
        int profile = profileOf(format.codecs);
        if (profile != 4 && profile != 7 && profile != 8) {
            return null;
        }
        if (Boolean.TRUE.equals(capability.invoke(format))) {
            return null;
        }
        // The codecs string names the Dolby Vision stream, so it is dropped for the base layer;
        // size, frame rate, bitrate and colour info stay.
        Format candidate = format.buildUpon()
                .setSampleMimeType(MimeTypes.VIDEO_H265)
                .setCodecs(null)
                .build();
        return Boolean.TRUE.equals(decoderCheck.invoke(candidate)) ? candidate : null;
    }

    /** The profile of a "dvhe.08.06"-style codecs string, or -1. */
    public static int profileOf(String codecs) {
        if (codecs == null) {
            return -1;
        }
        String[] parts = codecs.trim().split("\\.");
        if (parts.length < 2 || !(parts[0].equals("dvhe") || parts[0].equals("dvh1"))) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
