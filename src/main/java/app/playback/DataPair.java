package app.playback;

// core's Pair under an invented name.
import androidx.core.util.Pair;

public class DataPair extends Pair<Object, Object> {
    public DataPair(Object first, Object second) {
        super(first, second);
    }
}
