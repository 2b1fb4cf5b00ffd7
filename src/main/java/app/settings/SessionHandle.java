package app.settings;

import androidx.media3.exoplayer.drm.DrmSession;

// media3's DrmSession under an invented name.
public interface SessionHandle extends DrmSession {
}
