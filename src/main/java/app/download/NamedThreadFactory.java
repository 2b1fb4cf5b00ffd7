/*
 * Creates threads whose name depends on threadKind. Kinds 0 and 1 give daemon threads, which do
 * not keep the process alive, and every other kind gives a non-daemon thread. ProxyConfig uses
 * kind 0 for its executor.
 */
package app.download;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int threadKind;

    public NamedThreadFactory(int threadKind) {
        this.threadKind = threadKind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {

        switch (this.threadKind) {
            case 0:
                Thread result0 = new Thread(runnable, "MediaProxy-client");
                result0.setDaemon(true);
                return result0;
            case 1:
                Thread result1 = new Thread(runnable, "MediaProxy-disconnect");
                result1.setDaemon(true);
                return result1;
        }

        Thread releaseThread = new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
        return releaseThread;
    }
}
