/*
 * Intercepts content committed by an input method so the callback can claim it before the wrapped
 * connection sees it. On API level 25 or newer a non-null InputContentInfo is wrapped in an
 * InputContentInfoWrapper inside a MultiTypeHolder tagged 21; otherwise the callback receives
 * null.
 */
package app.ime;

import app.playback.TabAttachListener;

import app.library.MultiTypeHolder;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final TabAttachListener callback;

    public CommitContentConnection(InputConnection target, TabAttachListener callback) {
        super(target, false);
        this.callback = callback;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        MultiTypeHolder multiTypeHolder = null;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            multiTypeHolder = new MultiTypeHolder(21, new InputContentInfoWrapper(inputContentInfo));
        }
        // A true result consumes the commit; false passes the original, unwrapped arguments on to
        // the target connection.
        if (this.callback.onCommitContent(multiTypeHolder, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
