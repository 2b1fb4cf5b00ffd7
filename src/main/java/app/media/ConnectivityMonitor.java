package app.media;

import java.util.concurrent.Executor;

/** Watches the network type: TaskRunner kind 12 registers it for connectivity changes, kind 13 reads the type found. */
public final class ConnectivityMonitor {
    public final Executor executor;
    private int networkType;

    public ConnectivityMonitor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void updateNetworkType(int type) {
        networkType = type;
    }

    public synchronized int getNetworkType() {
        return networkType;
    }
}
