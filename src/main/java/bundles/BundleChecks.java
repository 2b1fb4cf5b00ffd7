package bundles;

// AndroidX savedstate's keyOrValueNotFoundError under this package's name (see app.util.BundleKeys).
public final class BundleChecks {
    private BundleChecks() {
    }

    public static Void missingKey(String key) {
        return app.util.BundleKeys.throwMissingKey(key);
    }
}
