package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.download.TaskRunner;
import app.media.ConnectivityMonitor;

/** A broadcast receiver for its owner, chosen by kind; kind 12 hands connectivity changes to a ConnectivityMonitor. */
public final class ReceiverHolder extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public ReceiverHolder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The network type is read on the monitor's executor (TaskRunner kind 13).
        ((ConnectivityMonitor) owner).executor.execute(new TaskRunner(this, 13, context));
    }
}
