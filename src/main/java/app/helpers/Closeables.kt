package app.helpers

import androidx.media3.common.Format
import app.media.DecoderCapability
import app.media.DecoderInfo

/** The result of checking one decoder against a format: the checks it failed (none = it can play it). */
class DecoderCheck(val issues: List<DecoderCapability>)

object Closeables {
    /**
     * Lists what the decoder lacks for the format: its profile, its size and frame rate, its level
     * (full format support) and, when both are known, a source bitrate above the decoder's maximum.
     */
    @JvmStatic
    fun checkDecoder(format: Format, decoder: DecoderInfo): DecoderCheck {
        val issues = ArrayList<DecoderCapability>()
        if (!decoder.profileSupported) issues.add(DecoderCapability.PROFILE)
        if (!decoder.sizeRateSupported) issues.add(DecoderCapability.SIZE_RATE)
        if (!decoder.formatSupported) issues.add(DecoderCapability.LEVEL)
        val maxBitrate = decoder.maxBitrate
        if (maxBitrate != null && format.bitrate != Format.NO_VALUE && format.bitrate > maxBitrate) {
            issues.add(DecoderCapability.SOURCE_BITRATE)
        }
        return DecoderCheck(issues)
    }
}
