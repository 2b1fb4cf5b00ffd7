package app.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** media3's SphericalGLSurfaceView internals: its texture, surface and surface listeners. */
public final class SurfaceState {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final Object listeners = new CopyOnWriteArrayList<>();
}
