// Stand-in for the factory of Firebase's library-version component (com.google.firebase:firebase-common,
// not served here): it hands out the library version it was made with.
package app.metrics;

import app.library.LibraryVersion;
import components.ResultTransformer;
import requests.Request;

public final class VersionFactory implements ResultTransformer {
    public final LibraryVersion libraryVersion;

    public VersionFactory(LibraryVersion libraryVersion) {
        this.libraryVersion = libraryVersion;
    }

    @Override
    public Object resolveValue(Request request) {
        return libraryVersion;
    }
}
