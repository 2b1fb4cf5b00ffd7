package app.loader;

import android.content.Context;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;

// Glide's MediaStore thumbnail loaders, which take only a Context, under one short name: kind 0 is the
// image thumbnail loader, any other kind the video thumbnail loader.
public final class ContextDataLoader implements DataLoader {
    public final ModelLoader loader;

    public ContextDataLoader(Context context, int kind) {
        this.loader = kind == 0 ? new MediaStoreImageThumbLoader(context) : new MediaStoreVideoThumbLoader(context);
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
