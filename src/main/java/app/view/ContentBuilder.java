package app.view;

// core's ContentInfoCompat.BuilderCompat (library-private) under an invented name: the members its implementer gives.
import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    /** The built content info; the implementer returns the core's holder of it. */
    Object buildContentInfo();

    void setExtras(Bundle bundle);

    void setContentUri(Uri uri);

    void setFlags(int flags);
}
