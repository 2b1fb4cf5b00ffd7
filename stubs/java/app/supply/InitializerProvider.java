// Stand-in for a provider in Firebase transport-runtime's generated factories (com.google.android.datatransport,
// not served here), under the name app.wrapper.TaggedHolder uses: it hands out the work initializer.
package app.supply;

import app.transport.DependencyProvider;
import app.upload.BackStackEntry;

public interface InitializerProvider extends DependencyProvider<BackStackEntry> {
}
