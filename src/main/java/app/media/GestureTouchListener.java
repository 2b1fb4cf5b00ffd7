/*
 * Touch listener whose kind picks the handler. Kind 0 forwards to the ImageView's gesture
 * detector, and kind 1 forwards to a plain GestureDetector. Any other kind records release times
 * on a TouchTracker.
 */
package app.media;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.selvalio.android.ui.file.ImageView;

import app.touch.TouchTracker;

public final class GestureTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public GestureTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
            return ((GestureDetector) ((ImageView) this.target).gestureHelper.detector).onTouchEvent(motionEvent);
            case 1:
            ((GestureDetector) this.target).onTouchEvent(motionEvent);
                // Always consumes the event, whatever the detector returned.
                return true;
            default:
            TouchTracker touchTracker = (TouchTracker) this.target;
                touchTracker.getClass();
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - touchTracker.lastTapTime;
                    long tapTimeout = 300;
                    // A release more than 300 ms after the last one, or a clock that went back,
                    // clears tapPending before onTap runs. For example, releases at 1000 and 1200
                    // ms keep it set, while 1000 and 1500 ms clear it.
                    if (elapsed < 0 || elapsed > tapTimeout) {
                        touchTracker.tapPending = false;
                    }
                    touchTracker.onTap();
                    touchTracker.tapPending = true;
                    touchTracker.lastTapTime = System.currentTimeMillis();
                }
                // false leaves the event for other handlers.
                return false;
        }
    }
}
