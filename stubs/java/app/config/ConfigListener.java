// Stand-in for the provider interface of Firebase transport-runtime's generated factories
// (com.google.android.datatransport, not served here), under the name app.wrapper.TaggedHolder
// implements: it hands out one dependency (kind 18 the transport engine, else the scheduler).
package app.config;

import app.transport.DependencyProvider;

public interface ConfigListener extends DependencyProvider<Object> {
}
