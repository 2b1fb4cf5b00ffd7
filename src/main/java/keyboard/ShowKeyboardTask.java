package keyboard;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard for a view. app.support.TaggedWrapper.focusView posts it to the view
 * that takes focus (kind 0), so it runs once the view's queue reaches it.
 */
public final class ShowKeyboardTask implements Runnable {
    public final View view;
    public final int kind;

    public ShowKeyboardTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        InputMethodManager manager =
                (InputMethodManager) this.view.getContext().getSystemService("input_method");
        if (manager != null) {
            manager.showSoftInput(this.view, 0);
        }
    }
}
