// Stand-in for a provider in the SDKs' generated factories (Firebase and the ads SDK, not served
// here), under the name app.support.TaggedWrapper implements: it hands out one dependency.
package inject;

import app.transport.DependencyProvider;

public interface ValueProvider extends DependencyProvider<Object> {
}
