package app.video;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import app.media.VideoSize;

// media3's VideoRendererEventListener under an invented name.
public interface PlayerHolder extends VideoRendererEventListener {
    /** onVideoSizeChanged under the name EventDispatcher calls. */
    default void dispatch(VideoSize videoSize) {
        onVideoSizeChanged(videoSize.size);
    }
}
