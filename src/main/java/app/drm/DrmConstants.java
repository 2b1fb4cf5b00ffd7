package app.drm;

// media3's C constants under an invented name: the nil scheme UUID.
import androidx.media3.common.C;

import java.util.UUID;

public final class DrmConstants {
    public static final UUID DRM_UUID = C.UUID_NIL;

    private DrmConstants() {
    }
}
