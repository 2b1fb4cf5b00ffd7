package app.subtitle;

// media3's CueGroup under an invented name; the library makes it final, so this wraps it.
import androidx.media3.common.text.CueGroup;

public class CueBatch {
    public final CueGroup cueGroup;

    public CueBatch(CueGroup cueGroup) {
        this.cueGroup = cueGroup;
    }
}
