package app.loader;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

// Glide's MultiModelLoaderFactory under a short name, wrapping the one Glide hands a factory.
public final class LoaderRegistry {
    public final MultiModelLoaderFactory factory;

    public LoaderRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }
}
