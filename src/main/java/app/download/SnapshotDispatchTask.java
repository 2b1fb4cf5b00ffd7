/*
 * A Runnable that passes a snapshot result to listeners by sending a SnapshotEventSender through
 * NativeState.stateLiveData. The text and images pass through unchanged, and only the kind is
 * mapped.
 */
package app.download;

import app.ads.SingleLiveEvent;
import app.models.NativeState;
import app.models.SnapshotImages;

public final class SnapshotDispatchTask implements Runnable {
    public final int kind;
    public final String text;
    public final SnapshotImages images;

    public SnapshotDispatchTask(String str, SnapshotImages snapshotImages, int index) {
        this.kind = index;
        this.text = str;
        this.images = snapshotImages;
    }

    @Override
    public final void run() {
        // Kind 0 maps to sender kind 1, which treats an empty text as success. Every other kind
        // maps to sender kind 0, which always reports failure.
        switch (kind) {
            case 0:
                {
                    SingleLiveEvent updateListeners = NativeState.stateLiveData;
                    String str = text;
                    SnapshotImages snapshotImages = images;
                    updateListeners.sendEvent(new SnapshotEventSender(str, snapshotImages, 1));
                    return;
                }
            default:
                {
                    SingleLiveEvent updateListeners = NativeState.stateLiveData;
                    SnapshotImages snapshotImages = images;
                    String str = text;
                    updateListeners.sendEvent(new SnapshotEventSender(str, snapshotImages, 0));
                    return;
                }
        }
    }
}
