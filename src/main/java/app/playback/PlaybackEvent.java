package app.playback;

import androidx.media3.common.util.ListenerSet;

// media3's ListenerSet.Event under an invented name: an event handed the object it is sent to.
public interface PlaybackEvent extends ListenerSet.Event<Object> {
}
