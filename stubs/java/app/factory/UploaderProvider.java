// Stand-in for a provider in Firebase transport-runtime's generated factories (com.google.android.datatransport,
// not served here), under the name app.wrapper.TaggedHolder uses: it hands out the uploader.
package app.factory;

import app.transport.DependencyProvider;
import app.upload.Uploader;

public interface UploaderProvider extends DependencyProvider<Uploader> {
}
