package E0;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.common.C;
import androidx.media3.exoplayer.audio.AudioCapabilities;

import com.google.common.collect.ImmutableList;

import java.util.List;

import F5.T_2;

// media3's AudioCapabilities (final) under its short name, holding the real capabilities.
public final class d_2 {
    /** The encodings that the external surround sound setting turns on (the library's private list). */
    public static final T_2 e = new T_2(ImmutableList.of(C.ENCODING_AC3, C.ENCODING_E_AC3, C.ENCODING_DTS));

    public final AudioCapabilities capabilities;

    public d_2(AudioCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    /**
     * The device's current capabilities for the attributes and routed device; the library reads the sticky HDMI
     * intent itself and works out the channel masks, so intent and channelMasks are not needed here.
     */
    public static d_2 b(Context context, Intent intent, v0.d_2 audioAttributes, AudioDeviceInfo routedDevice, List channelMasks) {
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
