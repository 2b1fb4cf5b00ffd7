package app.util;

import androidx.media3.common.util.Util;

// media3's Util.DEVICE_DEBUG_INFO under a short holder name.
public final class DeviceInfo {
    public static final String description = Util.DEVICE_DEBUG_INFO;

    private DeviceInfo() {
    }
}
