// Stand-in for Firebase Remote Config's realtime HTTP client as the realtime handler
// (app.wrapper.TaggedHolder kind 21) builds it (firebase-config, not served by any registry).
// It holds what it is given, the handler's listener set included (shared, not copied); it opens
// no connection and sends nothing, since no Firebase project is configured.
package app.sync;

import android.content.Context;

import app.registry.ConfigRegistry;
import app.time.Clock;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class SessionHolder {
    private final ConfigRegistry registry;
    private final Clock installations;
    private final SecureStore fetchHandler;
    private final KeyStore activatedCache;
    private final Context context;
    private final String namespace;
    private final Set listeners;
    private final Logger metadata;
    private final ScheduledExecutorService executor;

    public SessionHolder(ConfigRegistry registry, Clock installations, SecureStore fetchHandler, KeyStore activatedCache,
                         Context context, String namespace, Set listeners, Logger metadata,
                         ScheduledExecutorService executor) {
        this.registry = registry;
        this.installations = installations;
        this.fetchHandler = fetchHandler;
        this.activatedCache = activatedCache;
        this.context = context;
        this.namespace = namespace;
        this.listeners = listeners;
        this.metadata = metadata;
        this.executor = executor;
    }
}
