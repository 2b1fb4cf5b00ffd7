package app.playback;

import android.os.Bundle;

import app.library.MultiTypeHolder;

/**
 * Receives content an input method commits (InputConnectionCompat's OnCommitContentListener role):
 * returns true when it took the content, so the wrapped connection does not get it.
 */
public interface TabAttachListener {
    boolean onCommitContent(MultiTypeHolder content, int flags, Bundle opts);
}
