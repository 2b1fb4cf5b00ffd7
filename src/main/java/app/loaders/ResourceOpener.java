package app.loaders;

import android.content.res.Resources;

import java.io.IOException;

// Glide's DirectResourceLoader.ResourceOpener (private in Glide, so held here) under a short name; open takes the
// resource id first.
public interface ResourceOpener {
    Class getDataClass();

    Object open(int resourceId, Resources.Theme theme, Resources resources);

    void close(Object data) throws IOException;
}
