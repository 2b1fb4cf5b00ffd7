/*
 * Touch listener that runs every event through the gesture detector. When a handled event ends the
 * gesture, it clears any text selection in the link text and consumes the event.
 */
package app.media;

import android.text.Selection;
import android.text.Spannable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selvalio.android.ui.file.SnapshotFragment;
import databinding.FragmentSnapshotBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final SnapshotFragment fragment;

    public SnapshotTouchListener(GestureDetector gestureDetector, SnapshotFragment fragment) {
        this.gestureDetector = gestureDetector;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector sees every event, including those this method then returns false for, so it
        // can track the whole gesture.
        boolean handled = this.gestureDetector.onTouchEvent(motionEvent);
        // Only masked action 1 with a handled result is consumed; returning false leaves every
        // other event to the view's own handling.
        if(motionEvent.getActionMasked() != 1 || !handled) {
            return false;
        }
        FragmentSnapshotBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        CharSequence text = ((TextView)binding.linkText).getText();
        // getText may return plain text; only a Spannable carries a selection to clear.
        Spannable spannable = text instanceof Spannable ? ((Spannable)text) : null;
        if(spannable != null) {
            Selection.removeSelection(spannable);
        }
        return true;
    }
}
