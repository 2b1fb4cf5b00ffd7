package actions;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.selvalio.android.ui.file.ActionEventListener;
import com.selvalio.android.ui.file.ImageView;

import gestures.GestureListener;

/**
 * Gesture callbacks of a viewer's image, chosen by kind. Kind 1 (ImageView) reports a
 * single tap to the view's ActionEventListener; other gestures are left to the zoomable image.
 */
public final class ClearAction extends GestureDetector.SimpleOnGestureListener implements GestureListener {
    public final Object target;
    public final int kind;

    public ClearAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Claiming the down event lets the detector see the rest of the tap.
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        ImageView imageView = (ImageView) this.target;
        ActionEventListener listener = imageView.actionEventListener;
        if (listener == null) {
            return false;
        }
        listener.onAction(imageView);
        return true;
    }
}
