/*
 * Lets app code take media3's loudness parameter listener under its own type; DEFAULT forwards
 * each update to media3's default listener.
 */
package app.loudness;

// media3's LoudnessCodecController.LoudnessParameterUpdateListener under an invented name.
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;

public interface LoudnessParams extends LoudnessCodecController.LoudnessParameterUpdateListener {
    LoudnessParams DEFAULT = LoudnessCodecController.LoudnessParameterUpdateListener.DEFAULT::onLoudnessParameterUpdate;
}
