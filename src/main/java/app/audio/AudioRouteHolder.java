package app.audio;

import android.media.AudioRouting;

// The platform's AudioRouting.OnRoutingChangedListener under an invented name (DefaultAudioSink's internal routing listener).
public interface AudioRouteHolder extends AudioRouting.OnRoutingChangedListener {
}
