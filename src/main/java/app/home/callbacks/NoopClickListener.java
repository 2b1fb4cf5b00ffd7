package app.home.callbacks;

import android.content.DialogInterface;

/**
 * The item listener of the save-folder choice dialog (FragmentClickHandler). Picking an item only
 * moves the list's check mark, which the dialog keeps itself; the OK button (DialogClickListener
 * kind 0) reads the checked position, so a pick has nothing more to do.
 */
public final class NoopClickListener implements DialogInterface.OnClickListener {
    // The dialog kind FragmentClickHandler passes; 0 is the save-folder list.
    public final int kind;

    public NoopClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
