package app.settings;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Runs queued tasks one at a time. Each task is given a completion callback that frees the queue
 * and starts the next task.
 */
public final class SerialTaskQueue {
    public volatile String version = "";
    public final ArrayDeque queue = new ArrayDeque();
    public boolean busy;
    public volatile long id;

    /** The server version under the name the Kotlin callers read. */
    public final String getServerVersion() {
        return this.version;
    }

    /** The session counter under the names the Kotlin callers read. */
    public final long getPendingId() {
        return this.id;
    }

    public final long getSessionId() {
        return this.id;
    }

    public final long getGeneration() {
        return this.id;
    }

    /**
     * Starts a new session: the counter moves on, so replies and queued work of the old session
     * are dropped by their session checks, and the server version is read again.
     */
    public final void resetSession() {
        this.id++;
        this.queue.clear();
        this.busy = false;
        this.version = "";
    }

    public final void drainQueue() {
        if (this.busy || this.queue.isEmpty()) {
            return;
        }
        long startTime = this.id;
        Function1 next = (Function1) this.queue.removeFirst();
        // busy is set before invoking, so a task that completes synchronously re-enters drainQueue
        // with busy already cleared and starts the next task.
        this.busy = true;
        Ref.BooleanRef done = new Ref.BooleanRef();
        next.invoke(new DownloadedApkInfo(0, startTime, done, this));
    }

    public final void setVersionIfCurrent(String versionName, long ticket) {
        // An update whose ticket is stale is dropped.
        if (ticket != this.id) {
            return;
        }
        this.version = versionName;
    }

    /** setVersionIfCurrent under the names the RSS reply handlers call. */
    public final void update(String versionName, long ticket) {
        setVersionIfCurrent(versionName, ticket);
    }

    public final void updateServer(String versionName, long ticket) {
        setVersionIfCurrent(versionName, ticket);
    }

    public final void updateVersion(String versionName, long ticket) {
        setVersionIfCurrent(versionName, ticket);
    }

    public final void setVersion(String versionName, long ticket) {
        setVersionIfCurrent(versionName, ticket);
    }

    /** setVersionIfCurrent under the name the add-torrent reply handlers call. */
    public final void recordServer(String versionName, long ticket) {
        setVersionIfCurrent(versionName, ticket);
    }
}
