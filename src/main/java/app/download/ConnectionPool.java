/*
 * Caps how many CancellableOutput objects may be registered at once, and holds the HTTP client and
 * upstream URL that those requests use. tryAcquire admits an output only while the pool is open,
 * the supplier returns true and fewer than eight are held. release removes the output again. Both
 * methods lock the pool, so the count check and the add happen as one step.
 */
package app.download;

import app.settings.DownloadedApkInfo;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import app.work.RequestUrl;

import java.util.LinkedHashSet;

public final class ConnectionPool {

    public final RequestUrl sessionFactory;

    public final OkHttpClient callFactory;

    public final DownloadedApkInfo enabledSupplier;

    /**
     * Insertion-ordered set of registered outputs; CancellableOutput does not override equals, so
     * membership is by identity.
     */
    public final LinkedHashSet connections;

    public boolean closed;

    /** The session's upstream URL as the file proxy (FileRequestHandler) requests it. */
    public final HttpUrl url;

    /** callFactory under the name the file proxy reads it by. */
    public final OkHttpClient client;

    public ConnectionPool(
            RequestUrl sessionFactory1,
            OkHttpClient callFactory1,
            DownloadedApkInfo enabledSupplier1) {
        this.sessionFactory = sessionFactory1;

        this.callFactory = callFactory1;

        this.enabledSupplier = enabledSupplier1;

        LinkedHashSet connections = new LinkedHashSet();

        this.connections = connections;

        // The URL is parsed once here, so every caller reading url shares the same parsed value.
        this.url = HttpUrl.get(sessionFactory1.url);

        this.client = callFactory1;
    }

    public final synchronized boolean tryAcquire(CancellableOutput output) {
        // The checks run in order: closed, then the supplier, then the size; with eight outputs
        // held a ninth is refused, and adding an output already present leaves the count
        // unchanged.
        if (!this.closed && (Boolean) this.enabledSupplier.invoke() &&
                this.connections.size() < 8) {
            this.connections.add(output);
            return true;
        }

        return false;
    }

    public final synchronized void release(CancellableOutput output) {
        // Removing an output that was never added, or was already released, changes nothing.
        this.connections.remove(output);
    }
}
