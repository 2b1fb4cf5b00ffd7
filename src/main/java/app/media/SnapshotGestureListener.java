/*
 * Turns gestures on the snapshot screen into page moves. A fast horizontal fling moves one page.
 * When tapToSeekEnabled is set, a single tap moves toward the half of the image that was tapped.
 * Both paths call fragment.movePage with -1 or 1.
 */
package app.media;

import android.view.GestureDetector;
import android.view.MotionEvent;
import com.selvalio.android.ui.file.ImageView;

import com.selvalio.android.ui.file.SnapshotFragment;
import databinding.FragmentSnapshotBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final boolean tapToSeekEnabled;
    public final SnapshotFragment fragment;

    public SnapshotGestureListener(boolean tapToSeekEnabled, SnapshotFragment fragment) {
        this.tapToSeekEnabled = tapToSeekEnabled;
        this.fragment = fragment;
    }

    @Override  // android.view.GestureDetector$SimpleOnGestureListener
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Returns true so the detector reports the down event as handled.
        return true;
    }

    @Override  // android.view.GestureDetector$SimpleOnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int direction;
        Intrinsics.checkNotNullParameter(e2, "e2");
        // The start event can be null, in which case the fling is ignored.
        if(e1 == null) {
            return false;
        }
        float deltaX = e2.getX() - e1.getX();
        // Horizontal travel must exceed vertical travel, be more than 100 px and have a speed
        // above 1500 px/s. For example, dx 150, dy 20 and vx 2000 passes, while dx 90 fails at any
        // speed.
        if(Math.abs(deltaX) > Math.abs(e2.getY() - e1.getY()) && Math.abs(deltaX) > 100.0f && Math.abs(velocityX) > 1500.0f) {
            // A rightward swipe (positive dx) moves by -1 and a leftward one by 1.
            if(deltaX > 0.0f) {
                direction = -1;
            }
            else {
                direction = 1;
            }
            this.fragment.movePage(direction);
            return true;
        }
        return false;
    }

    @Override  // android.view.GestureDetector$SimpleOnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        if(this.tapToSeekEnabled) {
            float x = e.getX();
            SnapshotFragment snapshotFragment = this.fragment;
            FragmentSnapshotBinding binding = snapshotFragment.binding;
            // binding must be set while taps arrive, or this throws.
            Intrinsics.checkNotNull(binding);
            // A tap on the left half moves by -1 and the rest by 1: with width 1080, x 400 gives
            // -1 and x 540 gives 1.
            snapshotFragment.movePage((x < ((float)((ImageView)binding.snapshotView).getWidth()) / 2.0f ? -1 : 1));
            return true;
        }
        return false;
    }
}
