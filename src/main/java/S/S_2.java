package S;

// AndroidX core's ViewCompat under its short name.
import java.util.WeakHashMap;

public class S_2 extends androidx.core.view.ViewCompat {
    // ViewCompat's private per-view map (sViewPropertyAnimatorMap); the lines read it only for the class's initialization and drop the value.
    public static final WeakHashMap a = new WeakHashMap();

    protected S_2() {
    }
}
