package app.listen;

import android.content.ClipData;
import android.view.ContentInfo;

/** Reads a held platform ContentInfo: the info itself, its clip, source and flags (MultiTypeHolder kind 18). */
public interface ConnectionListener {
    ContentInfo getContentInfo();

    ClipData getClip2();

    int getSource2();

    int getFlags2();
}
