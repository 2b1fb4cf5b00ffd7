/*
 * Exposes a platform InputContentInfo through the BatchSelection interface, forwarding every
 * method to the held instance. It either wraps an existing object or builds a new one from a
 * content URI, a description and a link URI.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements BatchSelection {
    public final InputContentInfo contentInfo;

    /**
     * An argument that is not an InputContentInfo fails the cast with a ClassCastException; null
     * is stored as is, and the forwarding methods then throw NullPointerException.
     */
    public InputContentInfoWrapper(Object info) {
        this.contentInfo = (InputContentInfo) info;
    }

    @Override // app.ime.BatchSelection
    public Object getInfo() {
        return this.contentInfo;
    }

    @Override // app.ime.BatchSelection
    public Uri getContentUri() {
        return this.contentInfo.getContentUri();
    }

    @Override // app.ime.BatchSelection
    public void requestPermission() {
        this.contentInfo.requestPermission();
    }

    @Override // app.ime.BatchSelection
    public Uri getLinkUri() {
        return this.contentInfo.getLinkUri();
    }

    @Override // app.ime.BatchSelection
    public ClipDescription getDescription() {
        return this.contentInfo.getDescription();
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentInfo = new InputContentInfo(contentUri, description, linkUri);
    }
}
