package i3;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

// Glide's MultiModelLoaderFactory under a short name, wrapping the one Glide hands a factory.
public final class LoaderRegistry {
    public final MultiModelLoaderFactory factory;

    public LoaderRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    /** MultiModelLoaderFactory.build(modelClass, dataClass); the loader Glide makes is handed back as a DataLoader. */
    public DataLoader build(Class modelClass, Class dataClass) {
        ModelLoader loader = factory.build(modelClass, dataClass);
        return new DataLoader() {
            @Override
            public LoadData buildLoadData(Object model, int width, int height, Options options) {
                return loader.buildLoadData(model, width, height, options);
            }

            @Override
            public boolean handles(Object model) {
                return loader.handles(model);
            }
        };
    }
}
