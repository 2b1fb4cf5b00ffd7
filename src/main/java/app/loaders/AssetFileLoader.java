package app.loaders;

import android.content.Context;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.ModelLoader;

// Glide's DirectResourceLoader for AssetFileDescriptors under a short name. Glide keeps its constructor package-private,
// so this hands on to the loader its assetFileDescriptorFactory builds, which opens a resource id as the given opener
// does (Resources.openRawResourceFd, closed after use).
public final class AssetFileLoader implements DataLoader {
    public final ResourceOpener opener;
    private final ModelLoader loader;

    public AssetFileLoader(Context context, ResourceOpener opener) {
        this.opener = opener;
        this.loader = DirectResourceLoader.assetFileDescriptorFactory(context).build(null);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return loader.buildLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return loader.handles(model);
    }
}
