// Stand-in for Firebase components' LazySet (com.google.firebase:firebase-components, not served here), under the
// name app.download.TaskRunner uses (kind 2 adds a source): sources added before the values are first read wait in
// pendingSources; once values exists, each new source's value goes straight into it.
package app.inject;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.provider.ValueSource;

public final class ValueCollector {
    public volatile Set<Object> values;
    public volatile Set<ValueSource> pendingSources = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
