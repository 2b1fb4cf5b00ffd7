// Stand-in for the owner of Firebase Crashlytics' user metadata (its session id and metadata
// store); the SDK is not served by any registry.
package app.binding;

import app.metadata.MetadataStore;

public class BindingHolder {
    /** The session id the keys are written under. */
    public String label;
    public MetadataStore store = new MetadataStore();
}
