package app.sync;

import java.util.concurrent.CountDownLatch;

import tasks.OnCanceledListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;

/**
 * Opens its latch on whichever outcome the task it is registered on completes with, so a waiting
 * thread can go on (SupportUtils.awaitTask).
 */
public final class AwaitListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    /** What the listener was built for; SupportUtils builds it with 1. */
    public final int kind;
    public final CountDownLatch latch = new CountDownLatch(1);

    public AwaitListener(int kind) {
        this.kind = kind;
    }

    @Override // tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }

    @Override // tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override // tasks.OnCanceledListener
    public final void onCanceled() {
        this.latch.countDown();
    }
}
