package E8;

import android.media.Spatializer;

import java.util.List;

// media3's internal spatializer wrapper that the merged SpatialAudioController reads: D the platform Spatializer,
// C whether spatialization applies to this output (the device's immersive audio level is not none).
public final class h_2 {
    public boolean C;
    public Object D;

    /**
     * Spatializer.getSpatializedChannelMasks (API 36, called only there), which the API 35 platform that the build
     * compiles against lacks: called by its name.
     */
    @SuppressWarnings("unchecked")
    public static List<Integer> getSpatializedChannelMasks(Spatializer spatializer) {
        try {
            return (List<Integer>) Spatializer.class.getMethod("getSpatializedChannelMasks").invoke(spatializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
