/*
 * Turns a media3 Format into a short readable codec label for player messages by matching its
 * sample MIME type against a fixed table of common video and audio types.
 */
package K5;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

/**
 * Codec names for the player's messages (the class name is the one its caller uses).
 */
public final class b_2 {
    private b_2() {
    }

    /** A readable name of the format's codec, e.g. "HEVC" for video/hevc; else its MIME type. */
    public static String c(Format format) {
        // The sample MIME type drives the lookup; the codecs string is used only when no MIME type
        // is set.
        String mimeType = format.sampleMimeType;
        if (mimeType == null) {
            // With neither a MIME type nor a codecs string, the label is a lone question mark.
            return format.codecs != null ? format.codecs : "?";
        }
        // A Java switch on strings compares with equals, so only an exact MIME type string
        // matches; a different case or added parameters fall through to the default.
        switch (mimeType) {
            case MimeTypes.VIDEO_H264: return "AVC (H.264)";
            case MimeTypes.VIDEO_H265: return "HEVC (H.265)";
            case MimeTypes.VIDEO_DOLBY_VISION: return "Dolby Vision";
            case MimeTypes.VIDEO_AV1: return "AV1";
            case MimeTypes.VIDEO_VP8: return "VP8";
            case MimeTypes.VIDEO_VP9: return "VP9";
            case MimeTypes.VIDEO_MPEG2: return "MPEG-2";
            case MimeTypes.VIDEO_MP4V: return "MPEG-4";
            case MimeTypes.VIDEO_VC1: return "VC-1";
            case MimeTypes.AUDIO_AAC: return "AAC";
            case MimeTypes.AUDIO_AC3: return "Dolby Digital (AC-3)";
            case MimeTypes.AUDIO_E_AC3: return "Dolby Digital Plus (E-AC-3)";
            case MimeTypes.AUDIO_E_AC3_JOC: return "Dolby Atmos (E-AC-3 JOC)";
            case MimeTypes.AUDIO_AC4: return "Dolby AC-4";
            case MimeTypes.AUDIO_TRUEHD: return "Dolby TrueHD";
            case MimeTypes.AUDIO_DTS: return "DTS";
            case MimeTypes.AUDIO_DTS_HD: return "DTS-HD";
            case MimeTypes.AUDIO_DTS_EXPRESS: return "DTS Express";
            case MimeTypes.AUDIO_DTS_X: return "DTS:X";
            case MimeTypes.AUDIO_MPEG: return "MP3";
            case MimeTypes.AUDIO_MPEG_L2: return "MP2";
            case MimeTypes.AUDIO_OPUS: return "Opus";
            case MimeTypes.AUDIO_VORBIS: return "Vorbis";
            case MimeTypes.AUDIO_FLAC: return "FLAC";
            case MimeTypes.AUDIO_ALAC: return "ALAC";
            case MimeTypes.AUDIO_RAW: return "PCM";
            // Any MIME type not listed is returned unchanged rather than mapped to a name.
            default: return mimeType;
        }
    }
}
