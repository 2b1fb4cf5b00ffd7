package i3;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

// Glide's ModelLoaderFactory under a short name: Glide calls build with its MultiModelLoaderFactory, which hands on
// to createLoader, the build under its short name.
public interface DataSourceFactory extends ModelLoaderFactory {
    DataLoader createLoader(LoaderRegistry registry);

    @Override
    default ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return createLoader(new LoaderRegistry(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
