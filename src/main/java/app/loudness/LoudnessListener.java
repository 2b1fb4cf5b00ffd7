package app.loudness;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

import app.wrapper.TaggedHolder;

// media3 LoudnessCodecController's platform update listener (an anonymous class there): each update goes through
// the holder's (kind 14) parameter listener in helper.
public final class LoudnessListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final TaggedHolder holder;

    public LoudnessListener(TaggedHolder holder) {
        this.holder = holder;
    }

    @Override
    public Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle parameters) {
        return ((LoudnessParams) holder.helper).onLoudnessParameterUpdate(parameters);
    }
}
