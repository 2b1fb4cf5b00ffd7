package viewaccess;

import android.view.View;

/** An accessibility command on a view: dismisses it, returning whether it did. */
public interface ViewCommand {
    boolean performDismiss(View view);
}
