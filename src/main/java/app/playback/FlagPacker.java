package app.playback;

import androidx.media3.exoplayer.RendererCapabilities;

// media3's RendererCapabilities under an invented name: packFlags() is create.
public final class FlagPacker {
    private FlagPacker() {
    }

    public static int packFlags(int formatSupport, int adaptiveSupport, int tunnelingSupport, int audioOffloadSupport) {
        return RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, audioOffloadSupport);
    }
}
