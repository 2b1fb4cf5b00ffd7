package Z8;

import android.content.Context;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;

import com.selvalio.android.R;

import app.helpers.Closeables;
import app.media.DecoderCapability;
import app.media.DecoderInfo;
import app.media.RejectedDecoders;

/**
 * The player's decoder texts (the class name is the one its caller uses): t explains why every
 * decoder turned a format down, u gives the technical detail of a failed format or error.
 */
public final class b_2 {
    private b_2() {
    }

    /** One line for the format, then one per decoder with what it lacks; null with no decoders. */
    public static String t(Context context, RejectedDecoders rejected) {
        if (rejected.decoders == null || rejected.decoders.isEmpty()) {
            return null;
        }
        Format format = rejected.source;
        StringBuilder sb = new StringBuilder(context.getString(R.string.player_decoder_rejected,
                format.sampleMimeType, format.width, format.height));
        for (Object item : rejected.decoders) {
            DecoderInfo decoder = (DecoderInfo) item;
            StringBuilder issues = new StringBuilder();
            for (DecoderCapability issue : Closeables.checkDecoder(format, decoder).getIssues()) {
                if (issues.length() > 0) {
                    issues.append(", ");
                }
                issues.append(context.getString(issueLabel(issue)));
            }
            if (decoder.maxWidth != null && decoder.maxHeight != null) {
                if (issues.length() > 0) {
                    issues.append(", ");
                }
                issues.append(context.getString(R.string.player_decoder_max_size, decoder.maxWidth, decoder.maxHeight));
            }
            sb.append('\n').append(decoder.name);
            if (issues.length() > 0) {
                sb.append(": ").append(issues);
            }
        }
        return sb.toString();
    }

    /**
     * The error's code name and message with its causes, then the format's description and the
     * decoders it was offered to. Either argument may be null; with both null the text is empty.
     */
    public static String u(Format format, PlaybackException error) {
        StringBuilder sb = new StringBuilder();
        if (error != null) {
            sb.append(error.getErrorCodeName()).append(" (").append(error.errorCode).append(')');
            if (error.getMessage() != null) {
                sb.append(": ").append(error.getMessage());
            }
            for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
                sb.append('\n').append(cause.getClass().getSimpleName());
                if (cause.getMessage() != null) {
                    sb.append(": ").append(cause.getMessage());
                }
            }
        }
        if (format != null) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(Format.toLogString(format));
            if (format.customData instanceof RejectedDecoders) {
                for (Object item : ((RejectedDecoders) format.customData).decoders) {
                    DecoderInfo decoder = (DecoderInfo) item;
                    sb.append('\n').append(decoder.name)
                            .append(" profile=").append(decoder.profileSupported)
                            .append(" size=").append(decoder.sizeRateSupported)
                            .append(" level=").append(decoder.formatSupported)
                            .append(" max=").append(decoder.maxWidth).append('x').append(decoder.maxHeight)
                            .append(" bitrate=").append(decoder.maxBitrate);
                }
            }
        }
        return sb.toString();
    }

    private static int issueLabel(DecoderCapability issue) {
        switch (issue) {
            case PROFILE:
                return R.string.player_decoder_issue_profile;
            case SIZE_RATE:
                return R.string.player_decoder_issue_size;
            case LEVEL:
                return R.string.player_decoder_issue_level;
            default:
                return R.string.player_decoder_issue_bitrate;
        }
    }
}
