package app.loader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

// Glide's ModelLoaderFactory under a short name: Glide's build hands on to createBackend.
public interface DataSourceFactory extends ModelLoaderFactory {
    DataLoader createBackend(LoaderRegistry registry);

    @Override
    default ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return createBackend(new LoaderRegistry(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
