package app.audio;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

// media3's AudioRendererEventListener under an invented name.
public interface ComponentHolder extends AudioRendererEventListener {
}
