package app.audio;

import app.connection.SpatialAudioController;

/** media3's DefaultAudioSink internals: the capabilities receiver it holds. */
public final class AudioCapabilitiesHolder {
    public SpatialAudioController controller;

    public AudioCapabilitiesHolder(SpatialAudioController controller) {
        this.controller = controller;
    }
}
