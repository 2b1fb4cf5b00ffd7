package app.audio;

import android.content.Context;
import android.media.AudioManager;

import androidx.media3.common.audio.AudioManagerCompat;

// media3's AudioManagerCompat under an invented name: get() is getAudioManager.
public final class AudioManagers {
    private AudioManagers() {
    }

    public static AudioManager get(Context context) {
        return AudioManagerCompat.getAudioManager(context);
    }
}
