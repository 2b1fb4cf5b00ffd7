package app.util;

// AndroidX savedstate's keyOrValueNotFoundError (an internal helper of its SavedStateReader, not in the served 1.2.1) under a short name.
public final class BundleKeys {
    private BundleKeys() {
    }

    /** Throws for a saved-state key that is missing or holds no value of the expected type. */
    public static Void throwMissingKey(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
    }
}
