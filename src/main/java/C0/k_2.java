package C0;

// media3's internal holder of the audio sink that the merged SpatialAudioController's capabilities case reads: D is the sink.
public final class k_2 {
    public Object D;
}
