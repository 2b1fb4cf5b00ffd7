package E0;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.exoplayer.audio.AudioCapabilities;

import java.util.List;

// media3's AudioCapabilities under its short name, holding the real one; b() is getCapabilities.
public final class d_2 {
    public final AudioCapabilities capabilities;

    public d_2(AudioCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    /**
     * getCapabilities for the routed device; the real call reads the same sticky HDMI intent
     * itself, and takes no channel-mask list.
     */
    public static d_2 b(Context context, Intent hdmiIntent, v0.d_2 audioAttributes, AudioDeviceInfo routedDevice, List channelMasks) {
        return new d_2(AudioCapabilities.getCapabilities(context, audioAttributes.attributes, routedDevice));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && capabilities.equals(((d_2) other).capabilities);
    }

    @Override
    public int hashCode() {
        return capabilities.hashCode();
    }
}
