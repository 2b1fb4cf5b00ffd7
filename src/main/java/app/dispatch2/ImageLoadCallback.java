package app.dispatch2;

import app.models.SnapshotOriginalResult;

import callbacks.ImageCallback;

import com.selvalio.android.ui.file.SnapshotFragment;

/**
 * What an image view does when the image it was given fails to load, chosen by kind. Kind 2 is
 * the snapshot screen's original image (first the SnapshotFragment, second its bytes, third the
 * SnapshotOriginalResult): while that image is still the one shown, the page falls back to its
 * thumbnail and the load failure is reported. The page stays marked as fetched, so it is not
 * requested again by itself; the "load this page" button retries.
 */
public final class ImageLoadCallback implements ImageCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ImageLoadCallback(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void execute() {
        SnapshotFragment snap = (SnapshotFragment) this.first;
        SnapshotOriginalResult result = (SnapshotOriginalResult) this.third;
        if (snap.binding == null || snap.currentImage != this.second || snap.loadedPage != result.imageIndex) {
            return;
        }
        snap.currentImage = null;
        snap.loadedPage = -1;
        snap.refreshView();
        if (snap.isResumed()) {
            snap.showLoadFailure();
        }
    }
}
