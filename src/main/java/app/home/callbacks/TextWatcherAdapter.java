/*
 * Routes text edits to one of three targets chosen by the variant number, acting only after the
 * text has changed. Variant 0 asks a ServerSettingsFragment to refresh its HTTP header, variant 1
 * debounces a check on an AddTorrentFragment, and any other variant updates a ClearableEditText's
 * clear icon. The target must have the type its variant casts to, or afterTextChanged throws
 * ClassCastException.
 */
package app.home.callbacks;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.selvalio.android.ui.widget.ClearableEditText;

public final class TextWatcherAdapter implements TextWatcher {
    public final int variant;
    public final Object target;

    public TextWatcherAdapter(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
            case 0:
                ((ServerSettingsFragment) this.target).refreshHttpHeader();
                break;
            case 1:
                // String.valueOf turns a null Editable into the text "null".
                String string = String.valueOf(editable);
                AddTorrentFragment addTorrentFragment = (AddTorrentFragment) this.target;
                // The latest text is stored first so the delayed check reads it. Each edit posts
                // another check after debounceMillis, and any earlier post is removed first.
                addTorrentFragment.pendingMagnetUrl = string;
                Handler handler = addTorrentFragment.mainHandler;
                handler.removeCallbacks(addTorrentFragment.pendingCheck);
                // If debounceMillis were 500, three edits 100 ms apart would leave one pending
                // post, running 500 ms after the last edit.
                handler.postDelayed(addTorrentFragment.pendingCheck, addTorrentFragment.debounceMillis);
                break;
            default:
                ClearableEditText clearableEditText = (ClearableEditText) this.target;
                clearableEditText.refreshClearIcon();
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i3, int i2) {
        // No variant reacts before or during a change; both empty switches leave the text
        // untouched.
        switch (this.variant) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.variant) {
        }
    }
}
