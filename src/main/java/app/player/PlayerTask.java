package app.player;

import app.work.WorkQueue;

// A library task picked by kind, as the merged DispatchRunnable's library case (kind 18) builds it:
// kind 24 processes a work queue.
public final class PlayerTask implements Runnable {
    public final int kind;
    public final WorkQueue queue;

    public PlayerTask(int kind, WorkQueue queue) {
        this.kind = kind;
        this.queue = queue;
    }

    @Override
    public void run() {
        queue.process();
    }
}
