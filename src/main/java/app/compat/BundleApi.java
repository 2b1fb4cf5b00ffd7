package app.compat;

// AndroidX core's BundleCompat call for API 33 and later (BundleCompat.Api33Impl.getParcelableArrayList), on the platform Bundle.
import android.os.Bundle;

import java.util.ArrayList;

public final class BundleApi {
    private BundleApi() {
    }

    public static <T> ArrayList<T> getParcelableArrayList(Bundle bundle, String key, Class<? extends T> clazz) {
        return bundle.getParcelableArrayList(key, clazz);
    }
}
