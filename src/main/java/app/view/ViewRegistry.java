package app.view;

// AndroidX core's ViewCompat under a short name.
import java.util.WeakHashMap;

public class ViewRegistry extends androidx.core.view.ViewCompat {
    // ViewCompat's private per-view map (sViewPropertyAnimatorMap); the lines read it only for the class's initialization and drop the value.
    public static final WeakHashMap views = new WeakHashMap();

    protected ViewRegistry() {
    }
}
