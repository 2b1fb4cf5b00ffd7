package app.ime;

import android.content.ClipDescription;
import android.net.Uri;

/** The content an input method commits (InputContentInfo's members), as InputContentInfoWrapper forwards them. */
public interface BatchSelection {
    Object getInfo();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();

    ClipDescription getDescription();
}
