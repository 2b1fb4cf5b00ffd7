// Stand-in for a provider in Firebase's generated factories (com.google.firebase, not served here), under
// the name app.library.MultiTypeHolder implements and calls: it hands out one dependency.
package app.inject;

import app.transport.DependencyProvider;

public interface Provider extends DependencyProvider<Object> {
}
