/*
 * Singleton settings for a media proxy, holding a request queue and the thread pool that serves
 * accepted client sockets.
 */
package app.download;

import app.measurement.VariantHolder;
import app.transfer.EventHandler;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProxyConfig {
    public static final ProxyConfig instance = new ProxyConfig();
    public String label = "";
    public final ThreadPoolExecutor executor;
    public final VariantHolder requestQueue;
    public int counter;
    public boolean flag;
    {
        // new instance of VariantHolder
        this.requestQueue = new VariantHolder(new EventHandler(16));
        // No core threads, at most 8, and idle threads end after 30 seconds; the SynchronousQueue
        // holds nothing, so a ninth concurrent task is rejected.
        this.executor = new ThreadPoolExecutor(0, 8, 30, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory(0));
    }
}
