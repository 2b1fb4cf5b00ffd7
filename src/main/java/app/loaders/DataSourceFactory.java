package app.loaders;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

// Glide's ModelLoaderFactory under a short name: Glide calls build with its MultiModelLoaderFactory, which hands on
// to the build that takes it under its short name.
public interface DataSourceFactory extends ModelLoaderFactory {
    DataLoader build(LoaderRegistry registry);

    @Override
    default ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return build(new LoaderRegistry(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
