package app.loudness;

// The platform's LoudnessCodecController factory under an invented name: updates run on the calling thread.
import android.media.LoudnessCodecController;

import com.google.common.util.concurrent.MoreExecutors;

public final class LoudnessFactory {
    private LoudnessFactory() {
    }

    public static LoudnessCodecController create(int sessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener listener) {
        return LoudnessCodecController.create(sessionId, MoreExecutors.directExecutor(), listener);
    }
}
