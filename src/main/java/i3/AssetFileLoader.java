package i3;

import android.content.res.Resources;

import com.bumptech.glide.load.model.ResourceLoader;

// Glide's ResourceLoader (a resource id turned into its android.resource Uri for the given Uri loader) under a short name.
public final class AssetFileLoader extends ResourceLoader implements DataLoader {
    public AssetFileLoader(Resources resources, DataLoader uriLoader) {
        super(resources, uriLoader);
    }
}
