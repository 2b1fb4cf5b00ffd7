package app.compat;

// AndroidX core's ViewCompat under this package's name.
import java.util.WeakHashMap;

public class ViewCompat extends androidx.core.view.ViewCompat {
    // ViewCompat's private per-view map (sViewPropertyAnimatorMap); the lines read it only for the class's initialization and drop the value.
    public static final WeakHashMap viewTags = new WeakHashMap();

    protected ViewCompat() {
    }
}
