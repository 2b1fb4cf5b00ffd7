package app.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

// media3's SphericalGLSurfaceView internals (its surface, surface texture and video surface listeners), as
// the merged DispatchRunnable's library case (kind 16) names them.
public class SphereSurfaceView {
    public final CopyOnWriteArrayList<?> listeners;
    public Surface surface;
    public SurfaceTexture surfaceTexture;

    public SphereSurfaceView(CopyOnWriteArrayList<?> listeners) {
        this.listeners = listeners;
    }
}
