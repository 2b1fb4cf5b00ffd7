package resources;

import calls.CloseableResource;

import java.io.IOException;

/** Releases resources quietly. */
public final class ResourceRelease {
    private ResourceRelease() {
    }

    /** Closes the resource; a failure to close is ignored, as nothing more can be done with it. */
    public static void release(CloseableResource resource) {
        try {
            resource.close();
        } catch (IOException ignored) {
        }
    }
}
