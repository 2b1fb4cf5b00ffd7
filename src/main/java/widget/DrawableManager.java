package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;

// AppCompat's AppCompatDrawableManager under its short name; wraps the library's instance, with its
// resource manager (ResourceManagerInternal, whose three-argument getDrawable is internal).
public final class DrawableManager {
    private static DrawableManager instance;
    public final AppCompatDrawableManager manager;
    public final ResourceManager resourceManager = new ResourceManager();

    private DrawableManager(AppCompatDrawableManager manager) {
        this.manager = manager;
    }

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager(AppCompatDrawableManager.get());
        }
        return instance;
    }

    /** ResourceManagerInternal as the holder reads it. */
    public static final class ResourceManager {
        public Drawable getDrawable(Context context, int id, boolean failIfNotKnown) {
            return ResourceManagerInternal.get().getDrawable(context, id);
        }
    }
}
