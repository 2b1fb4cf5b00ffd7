package O0;

// media3's VideoRendererEventListener under its short name.
public interface H_2 extends androidx.media3.exoplayer.video.VideoRendererEventListener {
}
