package app.audio;

import android.media.AudioManager;

/** The audio service, cached once TaskRunner kind 10 has fetched it on a background thread. */
public final class AudioState {
    public static volatile AudioManager audioManager;

    private AudioState() {
    }
}
