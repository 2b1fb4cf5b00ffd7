package E8;

// media3's internal spatializer wrapper that the merged SpatialAudioController reads: D the platform Spatializer,
// C whether spatialization applies to this output (the device's immersive audio level is not none).
public final class h_2 {
    public boolean C;
    public Object D;
}
