package app.content;

// core's ContentInfoCompat under an invented name; it wraps the platform ContentInfo the builder made.
import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

public class ContentInfoWrapper {
    public final ContentInfoCompat compat;

    public ContentInfoWrapper(ContentInfo info) {
        this.compat = ContentInfoCompat.toContentInfoCompat(info);
    }
}
