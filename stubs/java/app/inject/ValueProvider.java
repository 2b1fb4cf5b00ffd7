// Stand-in for a provider in the SDKs' generated factories (Firebase transport-runtime and the ads SDK,
// not served here), under the name app.settings.TaggedHolder and TaggedWrapper implement: it hands out one dependency.
package app.inject;

import app.transport.DependencyProvider;

public interface ValueProvider extends DependencyProvider<Object> {
}
