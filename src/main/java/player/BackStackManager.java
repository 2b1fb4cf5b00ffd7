package player;

import androidx.media3.common.FlagSet;

// media3's FlagSet (final) under the name CallbackAdapter's listener round passes; it wraps the real flags.
public final class BackStackManager {
    public final FlagSet flags;

    public BackStackManager(FlagSet flags) {
        this.flags = flags;
    }
}
