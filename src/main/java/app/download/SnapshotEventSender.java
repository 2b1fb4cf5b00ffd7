/*
 * When invoked with a SnapshotFragment, it delivers a snapshot result by calling onSnapshotResult
 * with a success flag, the text and the images, and returns Unit.
 */
package app.download;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.models.SnapshotImages;

import com.selvalio.android.ui.file.SnapshotFragment;

public final class SnapshotEventSender implements Function1 {
    public final int kind;
    public final String text;
    public final SnapshotImages images;

    public SnapshotEventSender(String text, SnapshotImages images, int kind) {
        this.kind = kind;
        this.text = text;
        this.images = images;
    }

    @Override
    public final Object invoke(Object obj) {
        SnapshotFragment snapshotFragment = (SnapshotFragment) obj;
        // Kind 0 always passes false. Other kinds pass true only when the text is exactly empty,
        // so null or any message counts as failure.
        switch (kind) {
            case 0:
                snapshotFragment.onSnapshotResult(false, text, images);
                return Unit.INSTANCE;
            default:
                {
                    String value = text;
                    snapshotFragment.onSnapshotResult("".equals(value), value, images);
                    return Unit.INSTANCE;
                }
        }
    }
}
